/*
 * A response wrapper built on Result whose data holds one bid summary: the offer amount with and
 * without tax, the lowest and reference prices in both forms, the planned count and weight, and
 * the settlement type. Only the two offer getters reshape their value, through
 * StringUtils.formatTwoDecimalsOrDefault. Every other getter returns the stored string as it is.
 */
package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.StringUtils;

public class BiddingBriefInfoResult extends Result {
    private BiddingBriefInfo data;

    public BiddingBriefInfo getData() {
        return data;
    }

    public void setData(BiddingBriefInfo data) {
        this.data = data;
    }

    public static class BiddingBriefInfo{
        /**
         * The price and settlement fields start as empty strings, so their getters return "" when
         * nothing was assigned. planTotalNo and planTotalWeight have no initializer and stay null
         * until set.
         */
        private String lowOfferPriceTax = ""; // 	报价金额-含税最低价
        private String lowOfferPriceTaxNo = "";
        private String offerPriceTax = "";// 报价金额-含税
        private String offerPriceTaxNo = "";
        private String planTotalNo;// 计划件数
        private String planTotalWeight; // 计划重量
        private String referTotalPriceTax = ""; //  	报价金额-含税参考价
        private String referTotalPriceTaxNo = "";
        private String settleType = ""; // 结算方式

        public String getLowOfferPriceTax() {
            return lowOfferPriceTax;
        }

        public String getLowOfferPriceTaxNo() {
            return lowOfferPriceTaxNo;
        }

        public String getOfferPriceTax() {
            // Returns the stored text as reshaped by formatTwoDecimalsOrDefault, not the raw
            // field. Calling setOfferPriceTax and then getOfferPriceTax can therefore give back
            // different text than was set.
            return StringUtils.formatTwoDecimalsOrDefault(offerPriceTax);
        }

        public String getOfferPriceTaxNo() {
            // Follows the same rule as getOfferPriceTax for the value without tax. The lowest and
            // reference price getters, by contrast, apply no formatting.
            return StringUtils.formatTwoDecimalsOrDefault(offerPriceTaxNo);
        }

        public String getPlanTotalNo() {
            return planTotalNo;
        }

        public String getPlanTotalWeight() {
            return planTotalWeight;
        }

        public String getReferTotalPriceTax() {
            return referTotalPriceTax;
        }

        public String getReferTotalPriceTaxNo() {
            return referTotalPriceTaxNo;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setLowOfferPriceTax(String lowOfferPriceTax) {
            this.lowOfferPriceTax = lowOfferPriceTax;
        }

        public void setLowOfferPriceTaxNo(String lowOfferPriceTaxNo) {
            this.lowOfferPriceTaxNo = lowOfferPriceTaxNo;
        }

        public void setOfferPriceTax(String offerPriceTax) {
            this.offerPriceTax = offerPriceTax;
        }

        public void setOfferPriceTaxNo(String offerPriceTaxNo) {
            this.offerPriceTaxNo = offerPriceTaxNo;
        }

        public void setPlanTotalNo(String planTotalNo) {
            this.planTotalNo = planTotalNo;
        }

        public void setPlanTotalWeight(String planTotalWeight) {
            this.planTotalWeight = planTotalWeight;
        }

        public void setReferTotalPriceTax(String referTotalPriceTax) {
            this.referTotalPriceTax = referTotalPriceTax;
        }

        public void setReferTotalPriceTaxNo(String referTotalPriceTaxNo) {
            this.referTotalPriceTaxNo = referTotalPriceTaxNo;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }
    }
}
