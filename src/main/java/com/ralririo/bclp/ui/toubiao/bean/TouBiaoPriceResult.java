/*
 * Holds a tender price response: this Result subclass carries a TouBiaoPrice, whose status, bid
 * window and server time drive the countdown and the status color, and whose TBidModelsBean rows
 * carry each bid's figures. Display text is worked out when it is read: getPriceKey, getPriceValue
 * and getPriceUnit pick the price to show and its unit from a row's fields, and getCapacity and
 * getOfferPriceTaxNo format numbers through StringUtils. setCountDownTime parses now, status and
 * the bid times, so they must be set before it runs.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import android.text.TextUtils;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.StringUtils;

import java.util.List;

public class TouBiaoPriceResult extends Result{

    /**
     * Response payload; it stays null until setData is called.
     */
    private TouBiaoPrice data;
    private String resultId;

    public TouBiaoPrice getData() {
        return data;
    }

    public void setData(TouBiaoPrice data) {
        this.data = data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Tender header: status code, bid window and the server time from which the remaining time is
     * computed.
     */
    public static class TouBiaoPrice {

        /**
         * Both bid window bounds are parsed as "yyyy-MM-dd HH:mm", so they carry no seconds.
         */
        private String bidTimeStart;
        private List<TBidModelsBean> tBidModels;
        private String bidTimeEnd;
        /**
         * Within this class only setCountDownTime writes it, and only for statuses 5, 10 and 20;
         * for other statuses it keeps its earlier value, which is 0 on a new object.
         */
        public long countDownTime;
        /**
         * -1 means the base time has not yet been parsed from now; setCountDownTime replaces it on
         * its first run.
         */
        public long currentSysTime = -1;
        private String status;
        private String tenderNo;
        /**
         * 状态名称
         */
        private String statusName;
        private String dateEndSuffix;
        private String dateStartSuffix;

        /**
         * Server time text, parsed with seconds as "yyyy-MM-dd HH:mm:ss".
         */
        private String now;
        private int returned;

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public String getBidTimeEnd() {
            return bidTimeEnd;
        }

        public String getBidTimeStart() {
            return bidTimeStart;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public List<TBidModelsBean> getTBidModels() {
            return tBidModels;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTenderNo() {
            return tenderNo;
        }

        /**
         * A new bid time reaches countDownTime only when setCountDownTime runs again.
         */
        public void setBidTimeEnd(String bidTimeEnd) {
            this.bidTimeEnd = bidTimeEnd;
        }

        public void setBidTimeStart(String bidTimeStart) {
            this.bidTimeStart = bidTimeStart;
        }


        /**
         * Maps the status code to a hex color, where "60" shares "#B22222" with "50" and codes not
         * listed keep the fully transparent "#00000000". status must not be null, because a switch
         * on a null String throws NullPointerException.
         */
        public String getStatusColor() {
            String color = "#00000000";
            switch (status) {
                case "5":
                    color = "#377ef7";
                    break;
                case "10":
                    color = "#ff7a15";
                    break;
                case "50":
                case "60":
                    color = "#B22222";
                    break;
                case "20":
                case "30":
                case "40":
                    color = "#65cac0";
                    break;
            }
            return color;
        }

        /**
         * 更新倒计时
         */
        public void setCountDownTime() {
            // now is parsed only while the -1 marker remains, so later calls reuse the first base
            // time; to use a new now, currentSysTime must first be set back to -1.
            if (currentSysTime == -1) {
                currentSysTime = DateUtil.parseTime(now, "yyyy-MM-dd HH:mm:ss");
            }
            // Both bounds are parsed on every call, whatever the status.
            long bidTimeEndOnValue = DateUtil.parseTime(bidTimeEnd, "yyyy-MM-dd HH:mm");
            long bidTimeStartOnValue = DateUtil.parseTime(bidTimeStart, "yyyy-MM-dd HH:mm");
            // Status 5 counts down to the bid start, and 10 and 20 count down to the bid end. For
            // example, a start parsed as 5000 with a base of 2000 gives 3000, and the value goes
            // negative once that time has passed. Any other status leaves countDownTime as it was.
            switch (status) {
                case "5":
                    countDownTime = bidTimeStartOnValue - currentSysTime;
                    break;
                case "10":
                case "20":
                    countDownTime = bidTimeEndOnValue - currentSysTime;
                    break;
                default:
                    break;
            }
        }

        public int getReturned() {
            return returned;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        /**
         * Changing the status does not update countDownTime; setCountDownTime has to be called
         * again.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTBidModels(List<TBidModelsBean> tBidModels) {
            this.tBidModels = tBidModels;
        }

        public void setTenderNo(String tenderNo) {
            this.tenderNo = tenderNo;
        }

        /**
         * One bid row; actNo and actWeight start as empty strings and the other text fields start
         * as null.
         */
        public static class TBidModelsBean {

            private String actNo = "";
            private String capacity;
            private String companyName;
            private String offerPriceTaxNo;
            private String markedPriceTaxNo;
            private String dateEndSuffix;
            private String refCapacity;
            private String actWeight = "";
            private String flowNameStart;
            private String dateStartSuffix;
            private String hiredType;
            private String bidderCompanyId;
            private String issueType;
            private String referencePriceTaxNo;
            private String flowDesc;
            private String aggregateNo;
            private int returned;
            private String settleType;
            private String productName;
            private String flowNameEnd;
            private String tenderNo;
            private String companyPhone;

            public String getCompanyPhone() {
                return companyPhone;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public void setActNo(String actNo) {
                this.actNo = actNo;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setOfferPriceTaxNo(String offerPriceTaxNo) {
                this.offerPriceTaxNo = offerPriceTaxNo;
            }

            public void setMarkedPriceTaxNo(String markedPriceTaxNo) {
                this.markedPriceTaxNo = markedPriceTaxNo;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setRefCapacity(String refCapacity) {
                this.refCapacity = refCapacity;
            }

            public void setActWeight(String actWeight) {
                this.actWeight = actWeight;
            }

            public void setFlowNameStart(String flowNameStart) {
                this.flowNameStart = flowNameStart;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setHiredType(String hiredType) {
                this.hiredType = hiredType;
            }

            public void setBidderCompanyId(String bidderCompanyId) {
                this.bidderCompanyId = bidderCompanyId;
            }

            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }

            public void setReferencePriceTaxNo(String referencePriceTaxNo) {
                this.referencePriceTaxNo = referencePriceTaxNo;
            }

            public void setFlowDesc(String flowDesc) {
                this.flowDesc = flowDesc;
            }

            public void setAggregateNo(String aggregateNo) {
                this.aggregateNo = aggregateNo;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setFlowNameEnd(String flowNameEnd) {
                this.flowNameEnd = flowNameEnd;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            public String getActNo() {
                return actNo;
            }

            public String getActWeight() {
                return actWeight;
            }

            public String getCapacity() {
                return StringUtils.formatFourDecimalsOrDefault(capacity) == "0.0000" ? "" : StringUtils.formatFourDecimalsOrDefault(capacity);
            }

            public String getOfferPriceTaxNo() {
                return StringUtils.formatTwoDecimalsOrDefault(offerPriceTaxNo) == "0.00" ? "" : StringUtils.formatTwoDecimalsOrDefault(offerPriceTaxNo);
            }

            public String getMarkedPriceTaxNo() {
                return markedPriceTaxNo;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getRefCapacity() {
                return refCapacity;
            }

            public String getFlowNameStart() {
                return flowNameStart;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getHiredType() {
                return hiredType;
            }

            public String getBidderCompanyId() {
                return bidderCompanyId;
            }

            public String getIssueType() {
                return issueType;
            }

            public String getReferencePriceTaxNo() {
                return referencePriceTaxNo;
            }

            public String getFlowDesc() {
                return flowDesc;
            }

            public String getAggregateNo() {
                return aggregateNo;
            }

            public int getReturned() {
                return returned;
            }

            public String getSettleType() {
                return settleType;
            }

            public String getProductName() {
                return productName;
            }

            public String getFlowNameEnd() {
                return flowNameEnd;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public String getCompanyName() {
                return companyName;
            }


            /**
             * Picks the label for the price shown: a non-empty referencePriceTaxNo takes
             * precedence, otherwise a non-empty markedPriceTaxNo gives "拦标价", and with neither set
             * the label falls back to "参考价". TextUtils.isEmpty treats null and "" alike.
             * getPriceValue uses the same precedence, so the label and the number refer to the
             * same price.
             */
            public String getPriceKey() {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(referencePriceTaxNo)) {
                    sb.append("参考价");
                } else if (!TextUtils.isEmpty(markedPriceTaxNo)) {
                    sb.append("拦标价");
                } else {
                    // 默认 参考价
                    sb.append("参考价");
                }
                // Only the exact code "JSFS20" gives the tax-exclusive suffix; null or any other
                // settleType gets the tax-inclusive one. For example, an empty reference price, a
                // marked price of "8" and settleType "JSFS20" give "拦标价(不含税)".
                if ("JSFS20".equals(settleType)) {
                    sb.append("(不含税)");
                } else {
                    sb.append("(含税)");
                }
                return sb.toString();
            }

            /**
             * Formatted price followed by its unit; with both prices empty only the unit is left,
             * for example "(元/吨)".
             */
            public String getPriceValue() {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(referencePriceTaxNo)) {
                    sb.append(StringUtils.formatTwoDecimalsOrDefault(referencePriceTaxNo));
                } else if (!TextUtils.isEmpty(markedPriceTaxNo)) {
                    sb.append(StringUtils.formatTwoDecimalsOrDefault(markedPriceTaxNo));
                }
                // hiredType "10" gets "(元)", and every other value, null included, gets "(元/吨)";
                // getPriceUnit applies the same rule, so the two must change together.
                if ("10".equals(hiredType)) {
                    sb.append("(元)");
                } else {
                    sb.append("(元/吨)");
                }
                return sb.toString();
            }

            /**
             * Returns the unit alone, using the same hiredType rule as the suffix in
             * getPriceValue.
             */
            public String getPriceUnit() {
                if ("10".equals(hiredType)) {
                    return "(元)";
                } else {
                    return "(元/吨)";
                }
            }
            

        }
    }
}
