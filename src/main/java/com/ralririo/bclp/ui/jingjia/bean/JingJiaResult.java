/*
 * Response model for the bidding list: a page of bidding items, each with tender times, prices
 * with and without tax, a status, and an optional list of sub-items. Besides plain fields, each
 * item derives display data: a status colour, a joined time range, the offer price picked by
 * settle type, and a countdown. setCountDownTime must run before countDownTime is read; it fixes
 * its reference time from now on the first call and reuses it afterwards. Items report view type 0
 * and sub-items view type 1, so an adapter can tell them apart.
 */
package com.ralririo.bclp.ui.jingjia.bean;

import com.ralririo.app.R;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;

import java.util.List;

// 竞价列表
public class JingJiaResult extends Result {
    /**
     * Status codes compared against tenderStatus. getStatusColor, needCountDown and
     * setCountDownTime switch on them, and OfferCallback sets STATUS_OFFERPICE after a successful
     * bid.
     */
    public final static String STATUS_PENDING_TENDER = "JJZZ10";//  待竞价
    public final static String STATUS_ING = "JJZZ20";//            竞价中
    public final static String STATUS_OFFERPICE = "JJZZ30";//     已出价
    public final static String STATUS_WAIT_ENSURE = "JJZZ40";//   待定标
    public final static String STATUS_SUCCESS = "JJZZ50";//       已定标
    public final static String STATUS_FAILURE = "JJZZ60";//       流标

    /**
     * Holds the page of items with its totals. It is null unless set, so callers chaining
     * getData().getData() need a filled response.
     */
    private JingJiaList data;
    private String resultId;

    public void setData(JingJiaList data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public JingJiaList getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    /**
     * data is printed through JingJiaList's inherited Object.toString, since that class does not
     * override it.
     */
    @Override
    public String toString() {
        return "JingJiaResult{" +
                "data=" + data +
                ", resultId='" + resultId + '\'' +
                '}';
    }


    /**
     * One page of items plus the total count and page count sent with it.
     */
    public static class JingJiaList {
        private List<JingJiaInfo> data;
        /**
         * Both counts are ints, so they read 0 when never set.
         */
        private int total;
        private int totalPages;

        public List<JingJiaInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<JingJiaInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One bidding entry, with times as strings in the pattern yyyy-MM-dd HH:mm:ss. Prices come
         * in with-tax and no-tax pairs, and settleType decides which offer field holds the bid.
         * The public fields countDownTime and currentSysTime are mutable state, and
         * JingJiaItemClickListener reads countDownTime directly.
         */
        public static class JingJiaInfo extends MultiItem {

            private String dateEndSuffix;
            private String dateStartSuffix;

            private String tenderNo;
            private String companyId;
            private String consignorCompanyId;
            private String consignorCompanyName;
            private String tenderTimeStart;//投标开始时间
            private String tenderTimeEnd;//投标结束时间
            private String planTotalNo;//总车数
            private String planTotalWeight;//总运量
            private String settleType;//结算类型
            public String getPickNo() {
                return pickNo;
            }

            public void setPickNo(String pickNo) {
                this.pickNo = pickNo;
            }

            /**
             * Defaults to "", like businessTime and businessModuleName below, so these getters
             * return an empty string rather than null when never set.
             */
            private String pickNo = "";

            public String getSettleTypeName() {
                return settleTypeName;
            }

            public void setSettleTypeName(String settleTypeName) {
                this.settleTypeName = settleTypeName;
            }

            private String settleTypeName;
            /**
             * Of the ceiling and floor price pairs, only the no-tax values default to "", so the
             * with-tax getters can return null.
             */
            private String ceilingPriceTaxNo = "";//封顶价电煤销售增值税价，无税
            private String ceilingPriceTax;//封顶价电煤销售增值税价
            private String lowerPriceTaxNo = "";//保底价电煤销售增值税价，无税
            private String lowerPriceTax;//保底价电煤销售增值税价
            /**
             * Starts as "" so the switch statements below get a non-null value. A null passed to
             * setTenderStatus would make those switches throw NullPointerException.
             */
            private String tenderStatus = "";//竞价状态
            private String tenderStatusName;//竞价状态名


            /**
             * Both offer price fields default to "", so getOfferPrice returns "" rather than null
             * for an item with no bid.
             */
            private String offerPriceTax = "";//出价增值税

            public String getOfferPriceTaxNo() {
                return offerPriceTaxNo;
            }

            public void setOfferPriceTaxNo(String offerPriceTaxNo) {
                this.offerPriceTaxNo = offerPriceTaxNo;
            }

            private String offerPriceTaxNo = "";//出价无税
            private String offerTrainNum;//竞价车次
            private String vehicleNo;//竞价车牌号
            private String now;//当前时间

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public String getConsignorCompanyName() {
                return consignorCompanyName;
            }

            public void setConsignorCompanyName(String consignorCompanyName) {
                this.consignorCompanyName = consignorCompanyName;
            }

            public String getBusinessTime() {
                return businessTime;
            }

            public void setBusinessTime(String businessTime) {
                this.businessTime = businessTime;
            }

            private String businessTime = "";

            public String getBusinessModuleName() {
                return businessModuleName;
            }

            public void setBusinessModuleName(String businessModuleName) {
                this.businessModuleName = businessModuleName;
            }

            private String businessModuleName = "";
            /**
             * An int, so it reads 0 when never set. Each sub-item keeps its own separate value.
             */
            private int returned;//推荐提醒状态


            /**
             * Sub-items of this entry, each reporting view type 1; null when never set.
             */
            private List<JjTenderItemModelsBean> jjTenderItemModels;

            public List<JjTenderItemModelsBean> getJjTenderItemModels() {
                return jjTenderItemModels;
            }

            public void setJjTenderItemModels(List<JjTenderItemModelsBean> jjTenderItemModels) {
                this.jjTenderItemModels = jjTenderItemModels;
            }

            /**
             * Bidding duration as end time minus start time, both parsed with the same pattern, so
             * the unit is whatever DateUtil.parseTime returns. JingJiaItemClickListener passes it
             * on as the bidding time.
             */
            public long getJingJiaTime() {
                return DateUtil.parseTime(tenderTimeEnd, "yyyy-MM-dd HH:mm:ss") -
                        DateUtil.parseTime(tenderTimeStart, "yyyy-MM-dd HH:mm:ss");
            }

            public String getConsignorCompanyId() {
                return consignorCompanyId;
            }

            public void setConsignorCompanyId(String consignorCompanyId) {
                this.consignorCompanyId = consignorCompanyId;
            }

            //获取出价信息
            public String getOfferPrice() {
                // Settle type "10" means the with-tax field holds the offer; any other value, null
                // included, falls back to the no-tax field. OfferClickListener and OfferCallback
                // split the price the same way when sending and storing a bid.
                if ("10".equals(settleType)) return offerPriceTax;
                return offerPriceTaxNo;
            }

            /**
             * View type 0 marks a main entry; sub-items return 1.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getNow() {
                return now;
            }

            /**
             * Joins start and end with "~". A missing time shows as the text null, as Java string
             * concatenation does.
             */
            public String getTime() {
                return tenderTimeStart + "~" + tenderTimeEnd;
            }

            public void setNow(String now) {
                this.now = now;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            public String getTenderTimeStart() {
                return tenderTimeStart;
            }

            public void setTenderTimeStart(String tenderTimeStart) {
                this.tenderTimeStart = tenderTimeStart;
            }

            public String getTenderTimeEnd() {
                return tenderTimeEnd;
            }

            public void setTenderTimeEnd(String tenderTimeEnd) {
                this.tenderTimeEnd = tenderTimeEnd;
            }

            public String getPlanTotalNo() {
                return planTotalNo;
            }

            public void setPlanTotalNo(String planTotalNo) {
                this.planTotalNo = planTotalNo;
            }

            public String getPlanTotalWeight() {
                return planTotalWeight;
            }

            public void setPlanTotalWeight(String planTotalWeight) {
                this.planTotalWeight = planTotalWeight;
            }

            public String getSettleType() {
                return settleType;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getCeilingPriceTaxNo() {
                return ceilingPriceTaxNo;
            }

            public void setCeilingPriceTaxNo(String ceilingPriceTaxNo) {
                this.ceilingPriceTaxNo = ceilingPriceTaxNo;
            }

            public String getCeilingPriceTax() {
                return ceilingPriceTax;
            }

            public void setCeilingPriceTax(String ceilingPriceTax) {
                this.ceilingPriceTax = ceilingPriceTax;
            }

            public String getLowerPriceTaxNo() {
                return lowerPriceTaxNo;
            }

            public void setLowerPriceTaxNo(String lowerPriceTaxNo) {
                this.lowerPriceTaxNo = lowerPriceTaxNo;
            }

            public String getLowerPriceTax() {
                return lowerPriceTax;
            }

            public void setLowerPriceTax(String lowerPriceTax) {
                this.lowerPriceTax = lowerPriceTax;
            }

            public String getTenderStatus() {
                return tenderStatus;
            }

            public void setTenderStatus(String tenderStatus) {
                this.tenderStatus = tenderStatus;
            }

            public String getTenderStatusName() {
                return tenderStatusName;
            }

            public void setTenderStatusName(String tenderStatusName) {
                this.tenderStatusName = tenderStatusName;
            }


            public String getOfferPriceTax() {
                return offerPriceTax;
            }

            public void setOfferPriceTax(String offerPriceTax) {
                this.offerPriceTax = offerPriceTax;
            }

            public String getOfferTrainNum() {
                return offerTrainNum;
            }

            public void setOfferTrainNum(String offerTrainNum) {
                this.offerTrainNum = offerTrainNum;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getUnitPriceTax() {
                return unitPriceTax;
            }

            public void setUnitPriceTax(String unitPriceTax) {
                this.unitPriceTax = unitPriceTax;
            }

            public String getUnitPriceTaxNo() {
                return unitPriceTaxNo;
            }

            public void setUnitPriceTaxNo(String unitPriceTaxNo) {
                this.unitPriceTaxNo = unitPriceTaxNo;
            }

            /**
             * Unit prices also come as a with-tax and no-tax pair, but unlike the offer pair both
             * start as null.
             */
            private String unitPriceTax;
            private String unitPriceTaxNo;


            private String rowid;
            private String publishTime;

            /**
             * Maps tenderStatus to a colour resource, starting from a999 for any code not listed.
             * Offered, awaiting award and awarded share one colour; for example,
             * STATUS_WAIT_ENSURE falls through to the STATUS_SUCCESS case and gets a_08be00.
             */
            public int getStatusColor() {
                int statusColor = R.color.a999;
                switch (tenderStatus) {
                    case JingJiaResult.STATUS_PENDING_TENDER:// 待竞价
                        statusColor = R.color.a_fa5000;
                        break;
                    case JingJiaResult.STATUS_ING:// 竞价中
                        statusColor = R.color.a_50baff;
                        break;
                    case JingJiaResult.STATUS_OFFERPICE:// 已出价
                    case JingJiaResult.STATUS_WAIT_ENSURE:// 待定标
                    case JingJiaResult.STATUS_SUCCESS:// 已定标
                        statusColor = R.color.a_08be00;
                        break;
                    case JingJiaResult.STATUS_FAILURE:// 流标
                        statusColor = R.color.a_fc5050;
                    break;
                }
                return statusColor;
            }

            public String getRowid() {
                return rowid;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public int getReturned() {
                return returned;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            /**
             * Sub-item of an entry, with its own times, start and end points, parent order number
             * and product. As in the parent, pickNo, businessTime and businessModuleName default
             * to "".
             */
            public static class JjTenderItemModelsBean extends MultiItem {

                private String startTime;
                private String endTime;
                private String startPoint;
                private String endPoint;
                private String parentOrderNo;
                private String productName;
                private String dateStartSuffix;
                private String dateEndSuffix;
                private String pickNo = "";
                private String businessTime = "";

                public String getBusinessModuleName() {
                    return businessModuleName;
                }

                public void setBusinessModuleName(String businessModuleName) {
                    this.businessModuleName = businessModuleName;
                }

                private String businessModuleName = "";

                public String getBusinessTime() {
                    return businessTime;
                }

                public void setBusinessTime(String businessTime) {
                    this.businessTime = businessTime;
                }

                public String getDateEndSuffix() {
                    return dateEndSuffix;
                }

                public void setDateEndSuffix(String dateEndSuffix) {
                    this.dateEndSuffix = dateEndSuffix;
                }

                public String getDateStartSuffix() {
                    return dateStartSuffix;
                }

                public void setDateStartSuffix(String dateStartSuffix) {
                    this.dateStartSuffix = dateStartSuffix;
                }

                private int returned;//推荐提醒状态

                public int getReturned() {
                    return returned;
                }

                public void setReturned(int returned) {
                    this.returned = returned;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getStartPoint() {
                    return startPoint;
                }

                public String getPickNo() {
                    return pickNo;
                }

                public void setPickNo(String pickNo) {
                    this.pickNo = pickNo;
                }

                public void setStartPoint(String startPoint) {
                    this.startPoint = startPoint;
                }

                public String getEndPoint() {
                    return endPoint;
                }

                public void setEndPoint(String endPoint) {
                    this.endPoint = endPoint;
                }

                public String getParentOrderNo() {
                    return parentOrderNo;
                }

                public void setParentOrderNo(String parentOrderNo) {
                    this.parentOrderNo = parentOrderNo;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                /**
                 * Returning 1 keeps sub-items apart from main entries, which return 0.
                 */
                @Override
                public int getItemViewType() {
                    return 1;
                }
            }

            //判断运单是否带倒计时
            public boolean needCountDown() {
                // A countdown applies only to pending, in-progress and offered items. Awaiting
                // award, awarded, failed and any unknown code return false.
                switch (tenderStatus) {
                    case JingJiaResult.STATUS_PENDING_TENDER:// 待竞价
                    case JingJiaResult.STATUS_ING:// 竞价中
                    case JingJiaResult.STATUS_OFFERPICE:// 已出价
                        return true;
                    default:
                        return false;
                }
            }

            /**
             * Sets countDownTime to the time left until the next boundary: pending items count to
             * the start time, and in-progress and offered items count to the end time. Other
             * statuses keep the previous value. The reference time is parsed from now only on the
             * first call, while currentSysTime is still -1, so later calls measure against that
             * same moment.
             */
            public void setCountDownTime() {
                // -1 marks the value as unset. Once it is set, a new now value has no effect until
                // currentSysTime is put back to -1.
                if (currentSysTime == -1) {
                    currentSysTime = DateUtil.parseTime(now, "yyyy-MM-dd HH:mm:ss");
                }

                long tmpEndTime = DateUtil.parseTime(tenderTimeEnd, "yyyy-MM-dd HH:mm:ss");
                long tmpstartTime = DateUtil.parseTime(tenderTimeStart, "yyyy-MM-dd HH:mm:ss");


                switch (tenderStatus) {
                    // E.g. a start parsed as 1000060 with now parsed as 1000000 gives 60; a start
                    // already in the past gives a negative value.
                    case JingJiaResult.STATUS_PENDING_TENDER:// 待竞价 countDownTime 等于开始时间-现在时间
                        countDownTime = tmpstartTime - currentSysTime;
                        break;
                    case JingJiaResult.STATUS_ING:// 竞价中 countDownTime 等于结束时间-现在时间
                    case JingJiaResult.STATUS_OFFERPICE:// 已出价
                        // In-progress and offered items share the end time, so an item switched to
                        // offered by OfferCallback keeps counting to the same end.
                        countDownTime = tmpEndTime - currentSysTime;
                        break;
                }
            }

            /**
             * Set by setCountDownTime and read directly by JingJiaItemClickListener; it stays 0
             * until that method runs.
             */
            public long countDownTime;//倒计时间差
            /**
             * Cached reference time; -1 means it has not yet been parsed from now.
             */
            public long currentSysTime = -1;//现在的系统时间


            /**
             * Prints only the tender number, both offer prices and the plate; all other fields are
             * left out.
             */
            @Override
            public String toString() {
                return "JingJiaInfo{" +
                        "tenderNo='" + tenderNo + '\'' +
                        ", offerPriceTax='" + offerPriceTax + '\'' +
                        ", offerPriceTaxNo='" + offerPriceTaxNo + '\'' +
                        ", vehicleNo='" + vehicleNo + '\'' +
                        '}';
            }
        }
    }
}
