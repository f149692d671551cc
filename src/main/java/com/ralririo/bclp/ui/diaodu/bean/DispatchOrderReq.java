/*
 * Holds the data of a dispatch order request: consignor and requesting-company ids and names, the
 * requesting user and company type, a business time, a carrier id, a remark, one planned driver
 * and a list of order items. The outer class and its two nested static classes carry data only.
 * Their constructors and setters store values as given, and their getters hand them back, with no
 * checks, conversion or copying. A caller builds the driver and item objects first, then passes
 * them to the outer constructor or sets them afterwards.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import java.util.List;

/**
 * Every field is a String except the driver object and the item list, so times, ids and the
 * company type are kept as text and nothing here parses or validates them.
 */
public class DispatchOrderReq {
    private String consignorCompanyId;//委托方id
    private String businessTime;//业务执行时间
    private String carrierCompanyId;//承运商id
    private String remark;//备注
    private PlanDriverBean planDriver;//计划司机模型
    private String consignorCompanyName;//委托方名称
    private String requestCompanyId;//请求公司id
    private String requestCompanyName;//请求公司名称
    private String requestUserId;//请求用户id
    private String requestCompanyType;//请求公司类型
    /**
     * Item list for this order; it holds whatever the constructor or setter received, null
     * included, and nothing here tracks its size or order.
     */
    private List<TOrderItemModelsBean> tOrderItemModels;

    /**
     * Ten of the eleven parameters are Strings, so the compiler cannot catch two swapped
     * arguments; passing a business time first, for example, would store it as consignorCompanyId.
     * Nulls are stored unchanged, and declaring this constructor means the class has no
     * no-argument constructor.
     */
    public DispatchOrderReq(String consignorCompanyId, String businessTime, String carrierCompanyId,
                            String remark, PlanDriverBean planDriver, String consignorCompanyName, String requestCompanyId, String requestCompanyName, String requestUserId,
                            String requestCompanyType, List<TOrderItemModelsBean> tOrderItemModels) {
        this.consignorCompanyId = consignorCompanyId;
        this.businessTime = businessTime;
        this.carrierCompanyId = carrierCompanyId;
        this.remark = remark;
        this.planDriver = planDriver;
        this.consignorCompanyName = consignorCompanyName;
        this.requestCompanyId = requestCompanyId;
        this.requestCompanyName = requestCompanyName;
        this.requestUserId = requestUserId;
        this.requestCompanyType = requestCompanyType;
        // Stores the caller's list reference itself, so items the caller later adds to or removes
        // from that list also change this request.
        this.tOrderItemModels = tOrderItemModels;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public String getCarrierCompanyId() {
        return carrierCompanyId;
    }

    public String getConsignorCompanyId() {
        return consignorCompanyId;
    }

    public String getConsignorCompanyName() {
        return consignorCompanyName;
    }

    public PlanDriverBean getPlanDriver() {
        return planDriver;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public String getRequestCompanyName() {
        return requestCompanyName;
    }

    public String getRequestCompanyType() {
        return requestCompanyType;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this request;
     * it returns null when no list was given.
     */
    public List<TOrderItemModelsBean> getTOrderItemModels() {
        return tOrderItemModels;
    }

    /**
     * Each setter in this class replaces one field outright with no checks, so a null argument
     * leaves that field null.
     */
    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setCarrierCompanyId(String carrierCompanyId) {
        this.carrierCompanyId = carrierCompanyId;
    }

    public void setConsignorCompanyId(String consignorCompanyId) {
        this.consignorCompanyId = consignorCompanyId;
    }

    public void setConsignorCompanyName(String consignorCompanyName) {
        this.consignorCompanyName = consignorCompanyName;
    }

    public void setPlanDriver(PlanDriverBean planDriver) {
        this.planDriver = planDriver;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }

    public void setRequestCompanyName(String requestCompanyName) {
        this.requestCompanyName = requestCompanyName;
    }

    public void setRequestCompanyType(String requestCompanyType) {
        this.requestCompanyType = requestCompanyType;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    /**
     * Swaps in a new list reference; like the constructor it does not copy, so the request and the
     * caller share the same list afterwards.
     */
    public void setTOrderItemModels(List<TOrderItemModelsBean> tOrderItemModels) {
        this.tOrderItemModels = tOrderItemModels;
    }

    /**
     * Planned driver as four text fields with no validation, so a mobile number or vehicle number
     * is kept exactly as given.
     */
    public static class PlanDriverBean {
        private String driverName;
        private String driverId;
        private String vehicleNo;
        private String mobile;

        /**
         * Argument order is name, id, vehicle number, mobile, which differs from the getter order
         * below; new PlanDriverBean("A", "7", "X1", "M") gives getDriverName() "A" and
         * getDriverId() "7".
         */
        public PlanDriverBean(String driverName, String driverId, String vehicleNo, String mobile) {
            this.driverName = driverName;
            this.driverId = driverId;
            this.vehicleNo = vehicleNo;
            this.mobile = mobile;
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

        public String getVehicleNo() {
            return vehicleNo;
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

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

    /**
     * One order item. The short constructor fills three text fields, while the long one fills all
     * thirteen; an item built with the short one keeps checked false and its other nine strings
     * null until setters run.
     */
    public static class TOrderItemModelsBean {
        /**
         * Plain boolean with default false; only setChecked and the long constructor change it.
         */
        private boolean checked;
        private String productName;
        /**
         * Weight is kept as a String, so arithmetic on it needs parsing elsewhere, and a value
         * such as "12.5" is passed through unchanged.
         */
        private String totalWeight;
        private String specDesc;
        private String remark;
        private String startPoint;
        private String startLocationName;
        /**
         * Each end-region code sits beside a name field (province, city, district), and the two
         * are stored independently: setting endCityCode leaves cityName untouched, so callers must
         * set both to keep them matching.
         */
        private String endProvinceCode;
        private String provinceName;
        private String endCityCode;
        private String cityName;
        private String endDistrictCode;
        private String districtName;


        /**
         * Example: new TOrderItemModelsBean("P", "10", "S") sets productName "P", totalWeight "10"
         * and specDesc "S"; remark, the start fields and all end-region fields stay null.
         */
        public TOrderItemModelsBean(String productName,
                                    String totalWeight, String specDesc) {
            this.productName = productName;
            this.totalWeight = totalWeight;
            this.specDesc = specDesc;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getEndCityCode() {
            return endCityCode;
        }

        public String getEndDistrictCode() {
            return endDistrictCode;
        }

        public String getEndProvinceCode() {
            return endProvinceCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpecDesc() {
            return specDesc;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setEndCityCode(String endCityCode) {
            this.endCityCode = endCityCode;
        }

        public void setEndDistrictCode(String endDistrictCode) {
            this.endDistrictCode = endDistrictCode;
        }

        public void setEndProvinceCode(String endProvinceCode) {
            this.endProvinceCode = endProvinceCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSpecDesc(String specDesc) {
            this.specDesc = specDesc;
        }

        public void setStartLocationName(String startLocationName) {
            this.startLocationName = startLocationName;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        @Override
        public String toString() {
            // Lists all thirteen fields in declaration order; strings are wrapped in single
            // quotes, so a null field prints as 'null' rather than bare null, and the boolean
            // prints as true or false without quotes.
            return "TOrderItemModelsBean{" +
                    "checked=" + checked +
                    ", productName='" + productName + '\'' +
                    ", totalWeight='" + totalWeight + '\'' +
                    ", specDesc='" + specDesc + '\'' +
                    ", remark='" + remark + '\'' +
                    ", startPoint='" + startPoint + '\'' +
                    ", startLocationName='" + startLocationName + '\'' +
                    ", endProvinceCode='" + endProvinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", endCityCode='" + endCityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", endDistrictCode='" + endDistrictCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    '}';
        }

        /**
         * Parameters follow field declaration order, the boolean first and then twelve Strings; an
         * argument shifted among the Strings still compiles and lands in the wrong field.
         */
        public TOrderItemModelsBean(boolean checked, String productName,
                                    String totalWeight, String specDesc, String remark,
                                    String startPoint, String startLocationName, String endProvinceCode,
                                    String provinceName, String endCityCode, String cityName,
                                    String endDistrictCode, String districtName) {
            this.checked = checked;
            this.productName = productName;
            this.totalWeight = totalWeight;
            this.specDesc = specDesc;
            this.remark = remark;
            this.startPoint = startPoint;
            this.startLocationName = startLocationName;
            this.endProvinceCode = endProvinceCode;
            this.provinceName = provinceName;
            this.endCityCode = endCityCode;
            this.cityName = cityName;
            this.endDistrictCode = endDistrictCode;
            this.districtName = districtName;
        }
    }
}
