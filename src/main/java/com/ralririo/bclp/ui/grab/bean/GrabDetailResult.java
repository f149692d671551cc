/*
 * Response bean whose data list holds GradDetailInfo rows, each a MultiItem of view type 1 with
 * plain string fields and a few derived display getters. getBusinessCode and getBusinessCodePrefix
 * test the same businessSource value so that a label and its value always match. getGoodsName
 * joins product type, weight and piece count through StringUtils, and getPayTypeName turns payType
 * codes into labels.
 */
package com.ralririo.bclp.ui.grab.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.StringUtils;

import java.util.List;

public class GrabDetailResult extends Result {

    /**
     * Stays null until setData is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<GradDetailInfo> data;

    public List<GradDetailInfo> getData() {
        return data;
    }

    public void setData(List<GradDetailInfo> data) {
        this.data = data;
    }

    /**
     * Row item for the detail list; the adapter reads it through the display getters rather than
     * the raw fields alone.
     */
    public static class GradDetailInfo extends MultiItem {
        /**
         * Fields given "" as a default show as empty text when never set; fields without an
         * initializer, such as materialNo or planWeight, start as null.
         */
        private String consigneeContact = "";
        private String consigneeName = "";
        private String consigneePhone = "";
        private String contractNo = "";
        private String destinationAddress = "";
        private String destinationName = "";
        private String loadingNo = "";
        private String logisticsBusiNo = "";
        private String materialNo;
        private String orderItemNo;
        private String orderNo;
        private String orderNoRobbed;
        private String originAddress = "";
        private String originName = "";
        private String ownerName;
        private String payType = "";
        private String planNo;
        /**
         * Kept as a string and only turned into a number for display, through
         * StringUtils.formatIntegerOrZero in getGoodsName.
         */
        private String planWeight;
        private String productType = "";
        private String receiptName;
        private String remark = "";
        private String requiredDeliveryTime = ""; // 业务截至时间
        private String requiredTransTime = ""; // 业务开始时间
        private String specDesc = "";
        private String warehouseOutName;
        private String warehouseOutNo;

        /**
         * Fixed at 1 to match registerItemLayout(1, ...) in GrabDetailAdapter; changing one
         * without the other breaks the row layout.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        /**
         * Only the exact string "0200" selects contractNo; any other value, including null or "",
         * returns logisticsBusiNo. For example, "0100" gives the logistics business number.
         */
        public String getBusinessCode(String businessSource){
            if ("0200".equals(businessSource)){ // 合同来源
                return contractNo;
            }else {
                return logisticsBusiNo;
            }
        }

        /**
         * Uses the same "0200" test as getBusinessCode so the label always names the number shown
         * next to it; change both together.
         */
        public String getBusinessCodePrefix(String businessSource){
            if ("0200".equals(businessSource)){ // 合同来源
                return "合  同  号：";
            }else {
                return "物流业务号：";
            }
        }

        public String getConsigneeContact() {
            return consigneeContact;
        }

        public void setConsigneeContact(String consigneeContact) {
            this.consigneeContact = consigneeContact;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        /**
         * Produces product type, two spaces, the formatted weight with "t/", then the formatted
         * piece count with "件". Both numbers go through formatIntegerOrZero, so the exact digits
         * shown depend on that helper.
         */
        public String getGoodsName(){
            return productType+"  "+ StringUtils.formatIntegerOrZero(planWeight)+"t/"+ StringUtils.formatIntegerOrZero(planNo)+"件";
        }

        public String getLoadingNo() {
            return loadingNo;
        }

        public void setLoadingNo(String loadingNo) {
            this.loadingNo = loadingNo;
        }

        public String getLogisticsBusiNo() {
            return logisticsBusiNo;
        }

        public void setLogisticsBusiNo(String logisticsBusiNo) {
            this.logisticsBusiNo = logisticsBusiNo;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNoRobbed() {
            return orderNoRobbed;
        }

        public void setOrderNoRobbed(String orderNoRobbed) {
            this.orderNoRobbed = orderNoRobbed;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        public void setOriginAddress(String originAddress) {
            this.originAddress = originAddress;
        }

        public String getOriginName() {
            return originName;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * Maps codes "10" to "50" to fixed labels, so "20" gives "代收代付", while any unknown code
         * gives "". A switch on a String throws NullPointerException when payType is null, so it
         * must never be set to null.
         */
        public String getPayTypeName() {
            switch (payType){
                case "10":
                    return "一票制";
                case "20":
                    return "代收代付";
                case "30":
                    return "到付";
                case "40":
                    return "自提";
                case "50":
                    return "取消代收代付";
                default:
                    return "";
            }
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPlanNo() {
            return planNo;
        }

        public void setPlanNo(String planNo) {
            this.planNo = planNo;
        }

        public String getPlanWeight() {
            return planWeight;
        }

        public void setPlanWeight(String planWeight) {
            this.planWeight = planWeight;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getReceiptName() {
            return receiptName;
        }

        public void setReceiptName(String receiptName) {
            this.receiptName = receiptName;
        }


        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRequiredDeliveryTime() {
            return requiredDeliveryTime;
        }

        public void setRequiredDeliveryTime(String requiredDeliveryTime) {
            this.requiredDeliveryTime = requiredDeliveryTime;
        }

        public String getRequiredTransTime() {
            return requiredTransTime;
        }

        public void setRequiredTransTime(String requiredTransTime) {
            this.requiredTransTime = requiredTransTime;
        }

        public String getSpecDesc() {
            return specDesc;
        }

        public void setSpecDesc(String specDesc) {
            this.specDesc = specDesc;
        }

        public String getWarehouseOutName() {
            return warehouseOutName;
        }

        public void setWarehouseOutName(String warehouseOutName) {
            this.warehouseOutName = warehouseOutName;
        }

        public String getWarehouseOutNo() {
            return warehouseOutNo;
        }

        public void setWarehouseOutNo(String warehouseOutNo) {
            this.warehouseOutNo = warehouseOutNo;
        }

    }
}
