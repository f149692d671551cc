/*
 * Serializable bean that carries one dispatch submission: carrier, driver, vehicle, price and
 * settlement data, plus one allocation per selected sub-order. DispatchBaseFragment.submitDispatch
 * fills it from the checked sub-orders and passes it to DispatchingActivity.open. Some values go
 * through getters and setters, while others are public fields written directly, so both styles
 * must be kept in step when fields are added. isHired is derived only from hiredType.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchingRequest implements Serializable{
    private String carrierCode;
    private String carrierName;
    private String carrierRatio;
    /**
     * Sum of hasDivisionNo over the checked sub-orders; for example, sub-orders with 2 and 3 give
     * 5.
     */
    private int divisionNoCount;
    /**
     * Float sum of hasDivisionWeight over the checked sub-orders, so adding many fractional
     * weights can carry float rounding.
     */
    private float divisionWeightCount;
    private String driverCode;
    private String driverName;
    private String driverPhone;
    private String driverRatio;
    private String feeSplit;
    private String feeType;
    private String hiredType;
    /**
     * Filled from the session user's user code when the request is built.
     */
    private String loginCode;
    private String remark;
    /**
     * Takes the first non-empty settle type among the checked sub-orders, or falls back to the
     * hired order's. "10" selects tax-inclusive prices and "20" selects tax-exclusive prices.
     */
    private String settleType;
    private String vehicleId;
    private String vehicleNo;
    private String unitPriceTax;
    /**
     * For a hired order, only one of the two total price fields is set: totalPriceTax when the
     * settle type is "10", totalPriceTaxNo when it is "20".
     */
    private String totalPriceTax;
    private String unitPriceTaxNo;
    private String totalPriceTaxNo;
    /**
     * True as soon as any checked sub-order has settle type "10", even if others are "20".
     */
    public boolean isTaxPrice; // 是否为含税价
    public String carrierTotalPriceTaxNo;
    /**
     * Holds only non-empty loading numbers, so it can be shorter than allocationInfoList.
     * Duplicates are kept.
     */
    public List<String> loadingNos;
    /**
     * Holds only non-empty logistics business numbers. Duplicates are kept.
     */
    public List<String> logisticsBusiNos;
    public String bankCardType = "";
    /**
     * For a hired order, this is the order's total price string. Otherwise it is the summed weight
     * × unit price as a double string; for example, 2 t at 50 plus 3 t at 40 gives "220.0".
     */
    public String refTotalPrice;
    public String carrierBankCardNo;
    public String carrierBankCardName;
    public String carrierBankName;
    /**
     * Holds the business source of the last checked sub-order, because each loop pass overwrites
     * it.
     */
    public String businessSource = "";
    /**
     * True if any checked sub-order reports isLoopBreak.
     */
    public boolean isLoopBreak;
    public String loopSaveWaybill = "";

    /**
     * One entry per checked sub-order, in the adapter's checked order.
     */
    public List<AllocationInfo> allocationInfoList;

    /**
     * Allocation of one sub-order. num and weight are built by string concatenation of numbers, so
     * a weight of 2.5f is stored as "2.5".
     */
    public static class AllocationInfo implements Serializable{
        private String businessSource;
        private String feeType;
        private String num;
        private String orderItemNo;
        private String orderNo;
        private String weight;

        public String getBusinessSource() {
            return businessSource;
        }

        public String getFeeType() {
            return feeType;
        }

        public String getNum() {
            return num;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getWeight() {
            return weight;
        }

        public void setBusinessSource(String businessSource) {
            this.businessSource = businessSource;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }



    public List<AllocationInfo> getAllocationInfoList() {
        return allocationInfoList;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierRatio() {
        return carrierRatio;
    }

    public int getDivisionNoCount() {
        return divisionNoCount;
    }

    public float getDivisionWeightCount() {
        return divisionWeightCount;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverRatio() {
        return driverRatio;
    }

    public String getFeeSplit() {
        return feeSplit;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getHiredType() {
        return hiredType;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getTotalPriceTax() {
        return totalPriceTax;
    }

    public String getTotalPriceTaxNo() {
        return totalPriceTaxNo;
    }

    public String getUnitPriceTax() {
        return unitPriceTax;
    }

    public String getUnitPriceTaxNo() {
        return unitPriceTaxNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setAllocationInfoList(List<AllocationInfo> allocationInfoList) {
        this.allocationInfoList = allocationInfoList;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierRatio(String carrierRatio) {
        this.carrierRatio = carrierRatio;
    }

    public void setDivisionNoCount(int divisionNoCount) {
        this.divisionNoCount = divisionNoCount;
    }

    public void setDivisionWeightCount(float divisionWeightCount) {
        this.divisionWeightCount = divisionWeightCount;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverRatio(String driverRatio) {
        this.driverRatio = driverRatio;
    }

    public void setFeeSplit(String feeSplit) {
        this.feeSplit = feeSplit;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setHiredType(String hiredType) {
        this.hiredType = hiredType;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setTotalPriceTax(String totalPriceTax) {
        this.totalPriceTax = totalPriceTax;
    }

    public void setTotalPriceTaxNo(String totalPriceTaxNo) {
        this.totalPriceTaxNo = totalPriceTaxNo;
    }

    public void setUnitPriceTax(String unitPriceTax) {
        this.unitPriceTax = unitPriceTax;
    }

    public void setUnitPriceTaxNo(String unitPriceTaxNo) {
        this.unitPriceTaxNo = unitPriceTaxNo;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Only the exact string "10" counts as hired; null, "20" or any other value gives false.
     */
    public boolean isHired() {
        if ("10".equals(hiredType)) {
            return true;
        }
        return false;
    }

}
