/*
 * Models the parsed response for a paged history of dispatch plans. DiaoDuHistoryResult wraps a
 * DiaoDuHistory page, which holds DiaoDuHistoryInfo rows along with total and totalPages counts.
 * Each row is a MultiItem with view type 0, and most of its string fields start as empty strings.
 * Its plan items reuse the PlanItem type from JieDanResult. isChengDu is the one derived value and
 * is computed from orderSource on each call, while a separate nested PlanItem class, with
 * calculate defaulting to "20", sits beside the row type.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the page payload and a result id to the fields inherited from Result.
 */
public class DiaoDuHistoryResult extends Result {

    /**
     * Null until setData is called, and the page and its rows are mutable and shared with whoever
     * reads them.
     */
    private DiaoDuHistory data;
    private String resultId;

    public DiaoDuHistory getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DiaoDuHistory data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page, in which total and totalPages are copied in as given and nothing checks them
     * against the row count.
     */
    public static class DiaoDuHistory {

        /**
         * Null until set. getData returns this same list, so edits by a caller change the page.
         */
        private List<DiaoDuHistoryInfo> data;
        private int total;
        private int totalPages;

        public List<DiaoDuHistoryInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<DiaoDuHistoryInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One history row, whose fields initialised to "" read as empty text rather than null
         * until a setter stores null.
         */
        public static class DiaoDuHistoryInfo extends MultiItem {

            private String companyId = "";
            private String planNo = "";
            private String orderNo = "";
            private String driver = "";
            /**
             * Weights and quantities here, truckWeight included, are strings, so any arithmetic on
             * them needs parsing by the caller.
             */
            private String planWeight = "";
            private String planQuantity = "";
            private String vehicleNo = "";
            private String mobile = "";
            /**
             * Unlike its neighbours, orderSource starts as null, and isChengDu checks for that
             * before comparing.
             */
            private String orderSource;
            private String orderSourceName = "";
            private String planStatus = "";
            private String planStatusName = "";
            /**
             * The three schedule time fields are kept as separate strings, with no parsing or
             * check that start comes before end.
             */
            private String scheduledTime = "";
            private String scheduledStartTime = "";
            private String scheduledEndTime = "";
            private String specDesc = "";
            private String prodName = "";
            private String departureTime = "";
            private String startPointName = "";
            private String consignorCompanyName = "";
            private String truckWeight = "";

            private String endPointName = "";
            private String requireTime = "";
            /**
             * A string rather than a boolean, and it starts empty.
             */
            private String isCheckIn = "";
            private String remark = "";
            /**
             * returned, dateEndSuffix, dateStartSuffix and pickNo have no initial value, so they
             * read as 0 or null until set.
             */
            private int returned ;
            private String dateEndSuffix ;
            private String dateStartSuffix ;
            private boolean isChengDu = false;
            private String pickNo;

            /**
             * Starts as an empty list, so getPlanItems returns null only if setPlanItems is passed
             * null. Its elements are JieDanResult's PlanItem, not the PlanItem nested below.
             */
            private ArrayList<JieDanResult.JieDan.JieDanInfo.PlanItem> planItems = new ArrayList<>();

            public String getCompanyId() {
                return companyId;
            }

            public String getConsignorCompanyName() {
                return consignorCompanyName;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public String getDriver() {
                return driver;
            }

            public String getEndPointName() {
                return endPointName;
            }

            public String getIsCheckIn() {
                return isCheckIn;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public String getOrderSourceName() {
                return orderSourceName;
            }

            public String getPickNo() {
                return pickNo;
            }

            /**
             * Returns the live list, so adding or removing items through it changes this row.
             */
            public ArrayList<JieDanResult.JieDan.JieDanInfo.PlanItem> getPlanItems() {
                return planItems;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getPlanQuantity() {
                return planQuantity;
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

            public String getProdName() {
                return prodName;
            }

            public String getRemark() {
                return remark;
            }

            public String getRequireTime() {
                return requireTime;
            }

            public int getReturned() {
                return returned;
            }

            public String getScheduledEndTime() {
                return scheduledEndTime;
            }

            public String getScheduledStartTime() {
                return scheduledStartTime;
            }

            public String getScheduledTime() {
                return scheduledTime;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public String getStartPointName() {
                return startPointName;
            }

            public String getTruckWeight() {
                return truckWeight;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public boolean isChengDu() {
                // TextUtils.isEmpty rules out null and "" first. For example, orderSource null or
                // "" gives false, "WTLY70" gives true, and any other value gives false.
                return !TextUtils.isEmpty(getOrderSource()) && getOrderSource().equals("WTLY70");
            }

            public void setChengDu(boolean chengDu) {
                isChengDu = chengDu;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public void setConsignorCompanyName(String consignorCompanyName) {
                this.consignorCompanyName = consignorCompanyName;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public void setEndPointName(String endPointName) {
                this.endPointName = endPointName;
            }

            public void setIsCheckIn(String isCheckIn) {
                this.isCheckIn = isCheckIn;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public void setOrderSourceName(String orderSourceName) {
                this.orderSourceName = orderSourceName;
            }

            public void setPickNo(String pickNo) {
                this.pickNo = pickNo;
            }

            /**
             * Replaces the list reference, so passing null makes getPlanItems return null.
             */
            public void setPlanItems(ArrayList<JieDanResult.JieDan.JieDanInfo.PlanItem> planItems) {
                this.planItems = planItems;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public void setPlanQuantity(String planQuantity) {
                this.planQuantity = planQuantity;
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

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRequireTime(String requireTime) {
                this.requireTime = requireTime;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setScheduledEndTime(String scheduledEndTime) {
                this.scheduledEndTime = scheduledEndTime;
            }

            public void setScheduledStartTime(String scheduledStartTime) {
                this.scheduledStartTime = scheduledStartTime;
            }

            public void setScheduledTime(String scheduledTime) {
                this.scheduledTime = scheduledTime;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }

            public void setStartPointName(String startPointName) {
                this.startPointName = startPointName;
            }

            public void setTruckWeight(String truckWeight) {
                this.truckWeight = truckWeight;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            /**
             * Fixed view type 0 for every history row.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }
        }

        /**
         * A flat record of plan line fields, all strings. calculate is the only one with a
         * default, and the rest stay null until set.
         */
        public static class PlanItem {

            /**
             * Defaults to "20" and is returned unchanged by getCalculate unless setCalculate
             * replaces it.
             */
            private String calculate = "20";
            private String companyId;
            private String createDate;
            private String createId;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String endPoint;
            private String orderItemNo;
            private String orderNo;
            private String orderPackNo;
            private String parentCompanyId;
            private String planNo;
            private String planStatus;
            private String planWeight;
            private String proDspections;
            private String prodName;
            /**
             * Stored as a string here, while DiaoDuHistoryInfo keeps its returned field as an int.
             */
            private String returned;
            private String rowid;
            private String startPoint;
            private String updateDate;
            private String updateId;

            public String getCalculate() {
                return calculate;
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

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderPackNo() {
                return orderPackNo;
            }

            public String getParentCompanyId() {
                return parentCompanyId;
            }

            public String getPlanNo() {
                return planNo;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public String getPlanWeight() {
                return planWeight;
            }

            public String getProDspections() {
                return proDspections;
            }

            public String getProdName() {
                return prodName;
            }

            public String getReturned() {
                return returned;
            }

            public String getRowid() {
                return rowid;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getUpdateId() {
                return updateId;
            }

            public void setCalculate(String calculate) {
                this.calculate = calculate;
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

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setEndPoint(String endPoint) {
                this.endPoint = endPoint;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderPackNo(String orderPackNo) {
                this.orderPackNo = orderPackNo;
            }

            public void setParentCompanyId(String parentCompanyId) {
                this.parentCompanyId = parentCompanyId;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public void setPlanWeight(String planWeight) {
                this.planWeight = planWeight;
            }

            public void setProDspections(String proDspections) {
                this.proDspections = proDspections;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public void setReturned(String returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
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
