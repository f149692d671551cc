/*
 * Wraps a list of bidding detail rows. Each row is a MultiItem with view type 1 that carries
 * consignee, loading point, destination, cargo and plan data as strings. Besides plain accessors,
 * rows build display text: a goods line from the product type plus formatted weight and count, a
 * payment label from a numeric code, and a business number with its label, both chosen by an order
 * type the caller passes in.
 */
package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.StringUtils;

import java.util.List;

public class BiddingDetailResult extends Result {
    private List<BiddingDetailInfo> data;

    public List<BiddingDetailInfo> getData() {
        return data;
    }

    public void setData(List<BiddingDetailInfo> data) {
        this.data = data;
    }

    /**
     * Most fields start as "", so the derived getters can join or compare them without null checks
     * while they keep that default. planNo and planWeight start as null and only reach the screen
     * through StringUtils.formatIntegerOrZero.
     */
    public static class BiddingDetailInfo extends MultiItem {
        private String consigneeContact = ""; //收货人
        private String consigneeName = "";
        private String consigneePhone = ""; //   收货人联系方式
        private String destinationAddress = "";
        private String destinationCode = "";
        private String destinationName = ""; //目的地
        private String logisticsBusiNo = ""; //物流业务号
        private String contractNo = ""; //合同号
        private String loadingNo = "";
        private String originAddress = "";//装货点地址
        private String originCode = ""; //     装货点编码
        private String originName = ""; //  装货点名称
        private String payType = "";  //  付款方式  10 一票制  20代收代付 30 到付 40 自提
        private String planNo;///计划件数
        private String planWeight;///计划重量
        private String productType = "";// 货物类型
        private String remark = "";
        private String requiredDeliveryTime = "";// 要求送达时间
        private String requiredTransTime = "";//要求到货时间
        private String specDesc = ""; //  货物描述

        public String getConsigneeContact() {
            return consigneeContact;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public String getDestinationCode() {
            return destinationCode;
        }

        public String getDestinationName() {
            return destinationName;
        }

        /**
         * 货名 货物类型  planWeight  planNo
         */
        public String getGoodsName() {
            // For example, with productType "A" the result is "A", two spaces, the formatted
            // weight, "t/", the formatted count and then "件".
            return productType + "  " + StringUtils.formatIntegerOrZero(planWeight) + "t/" + StringUtils.formatIntegerOrZero(planNo) + "件";
        }

        public String getLogisticsBusiNo() {
            return logisticsBusiNo;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        public String getOriginCode() {
            return originCode;
        }

        public String getOriginName() {
            return originName;
        }

        public String getPayType() {
            return payType;
        }


        public String getPayTypeName() {
            // Maps the codes "10", "20", "30" and "40" to their labels; for example "30" gives
            // "到付". Any other code, including the "" default, gives "". payType must not be set to
            // null, because a switch on a null String throws.
            switch (payType) {
                case "10":
                    return "一票制";
                case "20":
                    return "代收代付";
                case "30":
                    return "到付";
                case "40":
                    return "自提";
                default:
                    return "";
            }
        }

        public String getPlanNo() {
            return planNo;
        }

        public String getPlanWeight() {
            return planWeight;
        }

        public String getProductType() {
            return productType;
        }

        public String getRemark() {
            return remark;
        }

        public String getRequiredDeliveryTime() {
            return requiredDeliveryTime;
        }

        public String getRequiredTransTime() {
            return requiredTransTime;
        }

        public String getSpecDesc() {
            return specDesc;
        }

        public void setConsigneeContact(String consigneeContact) {
            this.consigneeContact = consigneeContact;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public void setDestinationCode(String destinationCode) {
            this.destinationCode = destinationCode;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        public void setLogisticsBusiNo(String logisticsBusiNo) {
            this.logisticsBusiNo = logisticsBusiNo;
        }

        public void setOriginAddress(String originAddress) {
            this.originAddress = originAddress;
        }

        public void setOriginCode(String originCode) {
            this.originCode = originCode;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPlanNo(String planNo) {
            this.planNo = planNo;
        }

        public void setPlanWeight(String planWeight) {
            this.planWeight = planWeight;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRequiredDeliveryTime(String requiredDeliveryTime) {
            this.requiredDeliveryTime = requiredDeliveryTime;
        }

        public void setRequiredTransTime(String requiredTransTime) {
            this.requiredTransTime = requiredTransTime;
        }

        public void setSpecDesc(String specDesc) {
            this.specDesc = specDesc;
        }

        /**
         * 业务编号 0200:合同号 其它的 物流编号
         */
        public String getBusinessCode(String orderType) {
            // The literal is the receiver of equals, so a null orderType simply falls through to
            // the logistics number. Only "0200" selects the contract number.
            if ("0200".equals(orderType)) {
                return contractNo;
            } else {
                return logisticsBusiNo;
            }
        }

        public String getBusinessCodePrefix(String orderType){
            // Pass the same orderType as getBusinessCode so the label matches the number shown
            // beside it.
            if ("0200".equals(orderType)) {
                return "合同号：";
            } else {
                return "物流业务号：";
            }
        }

        @Override
        public int getItemViewType() {
            // View type 1 lets an adapter that mixes MultiItem kinds pick the layout for detail
            // rows. BiddingSearchConditionSelectItem reports 0 instead.
            return 1;
        }
    }
}
