/*
 * Models a plan-information response: it extends Result with a text resultId and one DataBean.
 * DataBean holds a plan's header fields as text, plus an int returned, one nested TPlanDriverBean
 * for the driver and a list of TPlanItemsBean rows. None of the classes declare constructors, so
 * each object starts with null references, 0 ints and false booleans until something sets them.
 * Getters return stored references directly, so the nested driver and list are shared with whoever
 * reads them.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * Adds resultId and data to whatever Result already declares; nothing here reads Result's members
 * or checks that data is present.
 */
public class GetPlanInfoRep extends Result{
    private String resultId;
    /**
     * Null unless set, so getData().getPlanNo() throws NullPointerException on a response whose
     * data is unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Plan header. driverId, driverName, mobile, vehicleNo, planNo, orderNo and planWeight exist
     * both here and in TPlanDriverBean, and nothing copies values between the two, so each must be
     * read from the object the caller means.
     */
    public static class DataBean {
        private String rowid;
        private String planNo;
        private String planSourceName;
        private String scheduledTime;
        /**
         * Weight is text, not a number; comparing or summing plan weights needs parsing, and an
         * empty or malformed string passes through unchecked.
         */
        private String planWeight;
        /**
         * Status code and its display name are two separate Strings; setPlanStatus does not update
         * planStatusName, so a caller changing one should change the other.
         */
        private String planStatus;
        private String planStatusName;
        /**
         * A text field separate from driverId, driverName and tPlanDriver; nothing here derives it
         * from them or keeps them equal.
         */
        private String driver;
        private String driverId;
        private String driverName;
        private String mobile;
        private String carrierCompanyId;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0; the
         * same holds for returned in both nested classes.
         */
        private int returned;
        private String dateTime;
        private String updateId;
        private String updateDate;
        /**
         * Single nested driver object, null unless set; getTPlanDriver hands back the same
         * instance, so changes made through it show up in this DataBean.
         */
        private TPlanDriverBean tPlanDriver;
        private String createDate;
        /**
         * The start and end suffix fields are plain text kept side by side; nothing here orders
         * them or checks that start comes before end.
         */
        private String dateEndSuffix;

        private String parentCompanyId;
        private String remark;
        private String startPoint;
        private String endPoint;
        private String companyId;
        private String vehicleNo;
        private String createName;
        private String dateStartSuffix;
        private String orderNo;//任务单号

        private String businessTime;
        private String consignorCompanyId;
        private String consignorCompanyName;
        private String companyName;
        /**
         * Item rows of the plan; null unless set, so callers iterating it must check for null
         * first.
         */
        private List<TPlanItemsBean> tPlanItems;

        /**
         * Getters in this class return fields as stored, with no defaults substituted, so any
         * unset text field comes back null.
         */
        public String getBusinessTime() {
            return businessTime;
        }

        public String getCarrierCompanyId() {
            return carrierCompanyId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getConsignorCompanyId() {
            return consignorCompanyId;
        }

        public String getConsignorCompanyName() {
            return consignorCompanyName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateName() {
            return createName;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDriver() {
            return driver;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getParentCompanyId() {
            return parentCompanyId;
        }

        public String getPlanNo() {
            return planNo;
        }

        public String getPlanSourceName() {
            return planSourceName;
        }

        public String getPlanStatus() {
            return planStatus;
        }

        public String getPlanStatusName() {
            return planStatusName;
        }

        public String getPlanWeight() {
            return planWeight;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Returns the raw int; no constant or mapping for its values appears here.
         */
        public int getReturned() {
            return returned;
        }

        public String getRowid() {
            return rowid;
        }

        public String getScheduledTime() {
            return scheduledTime;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public TPlanDriverBean getTPlanDriver() {
            return tPlanDriver;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this
         * DataBean; it is neither sorted nor filtered here.
         */
        public List<TPlanItemsBean> getTPlanItems() {
            return tPlanItems;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateId() {
            return updateId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        /**
         * Setters in this class overwrite one field each, accept null, and touch no other field,
         * including the matching fields in TPlanDriverBean.
         */
        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public void setCarrierCompanyId(String carrierCompanyId) {
            this.carrierCompanyId = carrierCompanyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setConsignorCompanyId(String consignorCompanyId) {
            this.consignorCompanyId = consignorCompanyId;
        }

        public void setConsignorCompanyName(String consignorCompanyName) {
            this.consignorCompanyName = consignorCompanyName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setParentCompanyId(String parentCompanyId) {
            this.parentCompanyId = parentCompanyId;
        }

        public void setPlanNo(String planNo) {
            this.planNo = planNo;
        }

        public void setPlanSourceName(String planSourceName) {
            this.planSourceName = planSourceName;
        }

        public void setPlanStatus(String planStatus) {
            this.planStatus = planStatus;
        }

        public void setPlanStatusName(String planStatusName) {
            this.planStatusName = planStatusName;
        }

        public void setPlanWeight(String planWeight) {
            this.planWeight = planWeight;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public void setScheduledTime(String scheduledTime) {
            this.scheduledTime = scheduledTime;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

        /**
         * Replaces the driver reference; the DataBean's own driverId, driverName, mobile and
         * vehicleNo are left as they were.
         */
        public void setTPlanDriver(TPlanDriverBean tPlanDriver) {
            this.tPlanDriver = tPlanDriver;
        }

        /**
         * Stores the caller's list without copying, so the caller and this DataBean share the same
         * list from then on.
         */
        public void setTPlanItems(List<TPlanItemsBean> tPlanItems) {
            this.tPlanItems = tPlanItems;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        /**
         * Driver assignment for the plan: text fields for vehicle kind, company, plan and order
         * numbers, driver identity and contact, vehicle number and weight, plus an int returned;
         * it has no constructor and no link back to its DataBean.
         */
        public static class TPlanDriverBean {
            /**
             * vehicleKind appears only in this class; DataBean and the item rows have no such
             * field.
             */
            private String vehicleKind;
            private String companyId;
            private String companyName;
            private String rowid;
            private String planNo;
            private String orderNo;
            private String driverId;
            private String driverName;
            private String mobile;
            private String createId;
            private String createName;
            private String vehicleNo;
            /**
             * Driver-level weight as text, separate from DataBean.planWeight; nothing here sums or
             * compares the two.
             */
            private String planWeight;
            private String dateStartSuffix;
            private String dateEndSuffix;
            /**
             * Defaults to 0 like DataBean.returned; the two are independent ints.
             */
            private int returned;
            private String createDate;

            public String getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getDriverId() {
                return driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getPlanWeight() {
                return planWeight;
            }

            /**
             * Returns the raw int as set, or 0 when it was never set.
             */
            public int getReturned() {
                return returned;
            }

            public String getRowid() {
                return rowid;
            }

            public String getVehicleKind() {
                return vehicleKind;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            /**
             * Setters here each replace one field with no checks, so null leaves the field null
             * and no other object is updated.
             */
            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public void setPlanWeight(String planWeight) {
                this.planWeight = planWeight;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setVehicleKind(String vehicleKind) {
                this.vehicleKind = vehicleKind;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }
        }

        /**
         * One plan item row. It shares names such as productName, totalWeight, specDesc,
         * startPoint and endProvinceCode with DispatchOrderReq.TOrderItemModelsBean, but nothing
         * here converts one into the other, so any mapping must copy field by field.
         */
        public static class TPlanItemsBean {
            /**
             * isTax is a String, not a boolean, so tests on it compare text; it is null when never
             * set.
             */
            private String isTax;
            /**
             * Region names come in two sets: cityName, districtName and provinceName beside
             * endCityName, endDistrictName and endProvinceName; each is a separate field, and
             * nothing here fills one set from the other.
             */
            private String cityName;
            private String districtName;
            private String companyId;
            private String orderItemNo;
            /**
             * Boolean defaulting to false; setNewRow is its only writer here, and nothing in this
             * class acts on it.
             */
            private boolean newRow;
            /**
             * totalWeight and planWeight are both text weights on the same row, kept
             * independently; nothing here checks that one does not exceed the other.
             */
            private String totalWeight;
            private String endPoint;
            private String endProvinceName;
            private String endDistrictName;
            private String updateId;
            private String planNo;
            /**
             * The codes endDistrictCode, endCityCode and endProvinceCode are stored apart from the
             * matching names, so updating a code does not refresh any name.
             */
            private String endDistrictCode;
            private String createName;
            private String rowid;
            private String endCityCode;
            /**
             * receiveType is text with no list of allowed values here.
             */
            private String receiveType;
            private String dateEndSuffix;
            private String createDate;
            private String startLocationName;
            private String orderNo;
            /**
             * An int that reads 0 when absent, like the returned fields of DataBean and
             * TPlanDriverBean.
             */
            private int returned;
            private String provinceName;
            private String startPoint;
            private String createId;
            private String endCityName;
            /**
             * Start and end each have several descriptions (startPoint, startAddress,
             * startLocationName and endPoint, endAddress, endLocationName), all independent
             * Strings.
             */
            private String endAddress;
            private String updateDate;
            private String endProvinceCode;
            private String specDesc;
            private String productName;
            private String dateStartSuffix;
            private String startAddress;
            private String endLocationName;

            /**
             * Declared apart from the other fields but handled the same way: plain text read by
             * getPlanWeight and written by setPlanWeight.
             */
            private String planWeight;

            public String getCityName() {
                return cityName;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public String getEndCityCode() {
                return endCityCode;
            }

            public String getEndCityName() {
                return endCityName;
            }

            public String getEndDistrictCode() {
                return endDistrictCode;
            }

            public String getEndDistrictName() {
                return endDistrictName;
            }

            public String getEndLocationName() {
                return endLocationName;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public String getEndProvinceCode() {
                return endProvinceCode;
            }

            public String getEndProvinceName() {
                return endProvinceName;
            }

            public String getIsTax() {
                return isTax;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getPlanWeight() {
                return planWeight;
            }

            public String getProductName() {
                return productName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public int getReturned() {
                return returned;
            }

            public String getRowid() {
                return rowid;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public String getStartLocationName() {
                return startLocationName;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getUpdateId() {
                return updateId;
            }

            /**
             * Accessor for newRow; it returns false unless newRow was set to true.
             */
            public boolean isNewRow() {
                return newRow;
            }

            /**
             * Setters below replace one field each without checks; setting a code leaves its
             * matching name unchanged, as with setEndCityCode and setCityName.
             */
            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setEndAddress(String endAddress) {
                this.endAddress = endAddress;
            }

            public void setEndCityCode(String endCityCode) {
                this.endCityCode = endCityCode;
            }

            public void setEndCityName(String endCityName) {
                this.endCityName = endCityName;
            }

            public void setEndDistrictCode(String endDistrictCode) {
                this.endDistrictCode = endDistrictCode;
            }

            public void setEndDistrictName(String endDistrictName) {
                this.endDistrictName = endDistrictName;
            }

            public void setEndLocationName(String endLocationName) {
                this.endLocationName = endLocationName;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public void setEndProvinceCode(String endProvinceCode) {
                this.endProvinceCode = endProvinceCode;
            }

            public void setEndProvinceName(String endProvinceName) {
                this.endProvinceName = endProvinceName;
            }

            public void setIsTax(String isTax) {
                this.isTax = isTax;
            }

            /**
             * Sets the flag read by isNewRow; nothing else in this class reacts to the change.
             */
            public void setNewRow(boolean newRow) {
                this.newRow = newRow;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public void setPlanWeight(String planWeight) {
                this.planWeight = planWeight;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setReceiveType(String receiveType) {
                this.receiveType = receiveType;
            }

            /**
             * Writes the int as given; negative values are accepted because no range is checked.
             */
            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }

            public void setStartAddress(String startAddress) {
                this.startAddress = startAddress;
            }

            public void setStartLocationName(String startLocationName) {
                this.startLocationName = startLocationName;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            /**
             * Replaces the weight text as given; with no parsing, a non-numeric string such as
             * "abc" is stored too.
             */
            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }
        }
    }
}
