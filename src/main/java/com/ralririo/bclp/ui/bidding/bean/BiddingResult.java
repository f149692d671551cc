/*
 * Holds one page of server results in which each row is either a bidding record or an order-grab
 * record, and turns the raw string fields into display text. getReal decides which kind a row is
 * from which order id is filled in. getStatusName, getStatusColor, setCountDownTime and
 * getBusinessCode all branch on that kind, because the two status sets reuse the same string
 * codes. Prices, weights and counts stay as the server's text and are formatted only in the
 * getters. setCountDownTime must run before countDownTime is read, and it stores the first parsed
 * current time in currentSysTime.
 */
package com.ralririo.bclp.ui.bidding.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Response wrapper whose payload is the paged DataBean in data; the int constants below are the
 * row kinds that getReal returns.
 */
public class BiddingResult extends Result {

    /**
     * STATUS_NOT_START : 未开始
     * STATUS_BIDDING : 竞价中
     * STATUS_DIDDED : 已出价
     * STATUS_CONFIRMING : 待确认
     * STATUS_SUCCESS : 竞价成功
     * STATUS_FAIL : 竞价失败
     */

    public static final String STATUS_NOT_START = "10";
    /**
     * Bidding status codes are compared with tenderStatus; NOT_START, BIDDING and CONFIRMING are
     * also reused as plain "10", "20" and "30" codes when checking settleType and settleTypeFee
     * further down.
     */
    public static final String STATUS_BIDDING = "20";
    public static final String STATUS_DIDDED = "25";
    public static final String STATUS_CONFIRMING = "30";
    public static final String STATUS_SUCCESS = "40";
    public static final String STATUS_FAIL = "50";

    /**
     * Grab codes "10", "20", "40" and "50" are the same strings as bidding codes, so a code alone
     * does not say which status it is; each switch on these codes sits inside a separate getReal
     * branch, so the duplicate values never meet in one switch.
     */
    public static final String STATUS_GRAB_PREPARE = "10";// 准备
    public static final String STATUS_GRAB_REGISTERED = "15";// 已报名
    public static final String STATUS_GRAB_ING = "20";// 抢单中
    public static final String STATUS_GRAB_SUCCESS = "40";// 抢单成功
    public static final String STATUS_GRAB_FAIL = "50";// 抢单失败


    /**
     * ERROR means neither order id is filled; every switch on getReal then runs no branch and
     * falls through to its empty or transparent default.
     */
    public static final int ERROR = 0x00;
    public static final int BIDDING = 0x01;
    public static final int GRAB = 0x02;


    /**
     * Payload of the response; it can be null, so callers need to check it before reading the
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * One page of rows plus the server's total row count and page count; it only holds what
     * deserialization or the setters put in, and the list may be null.
     */
    public static class DataBean  {
        private List<BiddingInfo> data;
        private int total;
        private int totalPages;

        public List<BiddingInfo> getData() {
            return data;
        }

        public void setData(List<BiddingInfo> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One list row that carries both bidding fields and grab fields; only the group that
         * matches getReal is meant to be read, and display getters format the raw strings on each
         * call rather than caching them.
         */
        public static class BiddingInfo extends MultiItem {

            //竞价 字段

            public long currentSysTime = -1; // 当前系统时间
            /**
             * Remaining time written by setCountDownTime as a difference of DateUtil.parseTime
             * values; it stays 0 until then and is left unchanged for statuses with no countdown.
             * The currentSysTime field above uses -1 to mean the current time has not been read
             * yet.
             */
            public long countDownTime;
            public String offerPriceTax;
            public String offerPriceTaxNo;
            private String tenderStatus = "";
            private String businessSource; // 业务来源
            private String tenderTimeEnd = ""; // 竞价结束时间
            private String tenderTimeStart = ""; // 竞价开始时间
            /**
             * Starts as "0.00", the same text that getLowOfferPrice turns into a dash when the
             * formatter gives it back unchanged.
             */
            private String lowOfferPrice = "0.00"; // 最低报价
            private String orderNoTender = ""; // 检索用到的订单id(竞价)
            private String curTime = ""; // 当前时间
            private String businessType;
            private String contractNo = "";// 合同号
            private String unitPriceTax; // 含税价
            private String unitPriceTaxNo; // 不含税价
            private String productInfo = "";// 货物信息
            private String publishTime = "";// 发布时间
            private String offerVehicleTimes; // 已报车次
            private String lowOfferPriceTax = "";// 最低价含税
            private String lowOfferPriceTaxNo = ""; // 最低价不含税
            private String ceilingPriceTax = ""; // 价格天花板
            private String ceilingPriceTaxNo = ""; // 价格天花板 （不含税）
            private String lowerPriceTax = ""; // 价格地板
            private String lowerPriceTaxNo = ""; // 价格地板 （不含税）
            private String totalPriceTax; // 总价 含税
            private String totalPriceTaxNo; // 总价不含税
            private String referTotalPriceTax = ""; // 参考总价 (含税)
            private String referTotalPriceTaxNo = ""; // 参考总价 （不含税）
            private String settleTypeFee = "";// 出价: 10 含税 20 不含税
            private String totalVehicleTimes = ""; // 总车次

            //抢单 字段
            private String businessSourceName = ""; // 业务来源名称
            private String consignorCode;
            private String consignorName = ""; // 货主名称
            private String destinationName = ""; // 目的地名称
            private String logisticsBusiNo = ""; // 物流业务号
            private String orderNoRobbed = ""; // 检索用到的订单id(抢单)
            private String hiredType; // 承运类型
            private String originName = ""; // 出发地名称
            private String planTotalNo = "0"; // 计划件数
            /**
             * getUnitPrice parses this with Double.parseDouble, so the "0" default parses to zero
             * and yields an empty result instead of throwing; setting null here would make that
             * parse throw a NullPointerException.
             */
            private String planTotalWeight = "0"; // 计划吨数
            private String productType = ""; // 产品类型
            private String robStatus = ""; // 当前司机抢单状态
            private String robbedStatus = ""; // 抢单活动状态
            private String remark = ""; // 备注
            private String settleType; // 结算方式
            private String outTotalNo;
            private String returned; // 是否回单
            private String transType;
            private String vehicleNo = ""; // 车号
            private String dateStartSuffix;
            private String dateEndSuffix;
            private String actTotalNo = "";
            private String actTotalWeight = "";
            private String bidderCompanyCode = "";
            private String requiredDeliveryTime; // 提货时间
            private String requiredTransTime; // 到货时间
            private String outTotalWeight;

            /**
             * Grab-side current time text, parsed with seconds by setCountDownTime only while
             * currentSysTime is still -1; curTime plays the same role for bidding rows.
             */
            private String nowDate;

            private String id;

            /**
             * Every row reports view type 0, so both bidding and grab rows share a single view
             * type.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getActTotalNo() {
                return actTotalNo;
            }

            public void setActTotalNo(String actTotalNo) {
                this.actTotalNo = actTotalNo;
            }

            public String getActTotalWeight() {
                return actTotalWeight;
            }

            public void setActTotalWeight(String actTotalWeight) {
                this.actTotalWeight = actTotalWeight;
            }

            public String getBidderCompanyCode() {
                return bidderCompanyCode;
            }

            public void setBidderCompanyCode(String bidderCompanyCode) {
                this.bidderCompanyCode = bidderCompanyCode;
            }

            public String getBusinessSource() {
                return businessSource;
            }

            public void setBusinessSource(String businessSource) {
                this.businessSource = businessSource;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }


            public String getOfferVehicleTimes() {
                return offerVehicleTimes;
            }

            public void setOfferVehicleTimes(String offerVehicleTimes) {
                this.offerVehicleTimes = offerVehicleTimes;
            }

            public String getLogisticsBusiNo() {
                return logisticsBusiNo;
            }

            public void setLogisticsBusiNo(String logisticsBusiNo) {
                this.logisticsBusiNo = logisticsBusiNo;
            }


            public String getTenderStatus() {
                return tenderStatus;
            }

            public void setTenderStatus(String tenderStatus) {
                this.tenderStatus = tenderStatus;
            }

            public String getTenderTimeEnd() {
                return tenderTimeEnd;
            }

            public void setTenderTimeEnd(String tenderTimeEnd) {
                this.tenderTimeEnd = tenderTimeEnd;
            }

            public String getTenderTimeStart() {
                return tenderTimeStart;
            }

            public void setTenderTimeStart(String tenderTimeStart) {
                this.tenderTimeStart = tenderTimeStart;
            }

            public String getLowOfferPrice() {
                // Formats the lowest offer and shows "-" whenever the formatted text is exactly
                // "0.00", so no-offer-yet and zero look the same on screen.
                String s = StringUtils.formatTwoDecimalsOrDefault(lowOfferPrice);
                if ("0.00".equals(s)) {
                    return "-";
                } else {
                    return s;
                }
            }

            public void setLowOfferPrice(String lowOfferPrice) {
                this.lowOfferPrice = lowOfferPrice;
            }

            public String getCurTime() {
                return curTime;
            }

            public void setCurTime(String curTime) {
                this.curTime = curTime;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getUnitPriceTax() {
                return StringUtils.formatTwoDecimalsOrDefault(unitPriceTax);
            }

            public void setUnitPriceTax(String unitPriceTax) {
                this.unitPriceTax = unitPriceTax;
            }

            public String getUnitPriceTaxNo() {
                return StringUtils.formatTwoDecimalsOrDefault(unitPriceTaxNo);
            }

            public void setUnitPriceTaxNo(String unitPriceTaxNo) {
                this.unitPriceTaxNo = unitPriceTaxNo;
            }

            public String getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(String productInfo) {
                this.productInfo = productInfo;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getLowOfferPriceTax() {
                // TextUtils.isEmpty treats null and "" alike, so an unset value gives "" and the
                // label can stay blank; otherwise the formatted price is put between the "最低价: "
                // prefix and the "元/吨" unit.
                if (TextUtils.isEmpty(lowOfferPriceTax)) {
                    return "";
                } else {
                    return "最低价: " + StringUtils.formatTwoDecimalsOrDefault(lowOfferPriceTax) + "元/吨";
                }
            }

            public void setLowOfferPriceTax(String lowOfferPriceTax) {
                this.lowOfferPriceTax = lowOfferPriceTax;
            }

            public String getLowOfferPriceTaxNo() {
                // Same rule as the tax-included version, applied to the price without tax.
                if (TextUtils.isEmpty(lowOfferPriceTaxNo)) {
                    return "";
                } else {
                    return "最低价: " + StringUtils.formatTwoDecimalsOrDefault(lowOfferPriceTaxNo) + "元/吨";
                }
            }

            public void setLowOfferPriceTaxNo(String lowOfferPriceTaxNo) {
                this.lowOfferPriceTaxNo = lowOfferPriceTaxNo;
            }

            public String getCeilingPriceTax() {
                return ceilingPriceTax;
            }

            public void setCeilingPriceTax(String ceilingPriceTax) {
                this.ceilingPriceTax = ceilingPriceTax;
            }

            public String getCeilingPriceTaxNo() {
                return ceilingPriceTaxNo;
            }

            public void setCeilingPriceTaxNo(String ceilingPriceTaxNo) {
                this.ceilingPriceTaxNo = ceilingPriceTaxNo;
            }

            public String getLowerPriceTax() {
                return lowerPriceTax;
            }

            public void setLowerPriceTax(String lowerPriceTax) {
                this.lowerPriceTax = lowerPriceTax;
            }

            public String getLowerPriceTaxNo() {
                return lowerPriceTaxNo;
            }

            public void setLowerPriceTaxNo(String lowerPriceTaxNo) {
                this.lowerPriceTaxNo = lowerPriceTaxNo;
            }

            public String getTotalPriceTax() {
                return StringUtils.formatTwoDecimalsOrDefault(totalPriceTax);
            }

            public void setTotalPriceTax(String totalPriceTax) {
                this.totalPriceTax = totalPriceTax;
            }

            public String getTotalPriceTaxNo() {
                return StringUtils.formatTwoDecimalsOrDefault(totalPriceTaxNo);
            }

            public void setTotalPriceTaxNo(String totalPriceTaxNo) {
                this.totalPriceTaxNo = totalPriceTaxNo;
            }

            public String getReferTotalPriceTax() {
                return referTotalPriceTax;
            }

            public void setReferTotalPriceTax(String referTotalPriceTax) {
                this.referTotalPriceTax = referTotalPriceTax;
            }

            public String getReferTotalPriceTaxNo() {
                return referTotalPriceTaxNo;
            }

            public String getDestinationName() {
                return destinationName;
            }


            public void setReferTotalPriceTaxNo(String referTotalPriceTaxNo) {
                this.referTotalPriceTaxNo = referTotalPriceTaxNo;
            }

            /**
             * Labelled reference total in 元 for display; empty or null raw text gives "" instead
             * of a label with no number.
             */
            public String getReferTotalPriceTaxWithTail() {
                if (TextUtils.isEmpty(referTotalPriceTax)) {
                    return "";
                } else {
                    return "参考总价：" + StringUtils.formatTwoDecimalsOrDefault(referTotalPriceTax) + "元";
                }
            }

            /**
             * Same as getReferTotalPriceTaxWithTail but reads the total without tax.
             */
            public String getReferTotalPriceTaxNoWithTail() {
                if (TextUtils.isEmpty(referTotalPriceTaxNo)) {
                    return "";
                } else {
                    return "参考总价：" + StringUtils.formatTwoDecimalsOrDefault(referTotalPriceTaxNo) + "元";
                }
            }


            public String getSettleTypeFee() {
                return settleTypeFee;
            }

            public void setSettleTypeFee(String settleTypeFee) {
                this.settleTypeFee = settleTypeFee;
            }

            public String getTotalVehicleTimes() {
                return totalVehicleTimes;
            }

            public void setTotalVehicleTimes(String totalVehicleTimes) {
                this.totalVehicleTimes = totalVehicleTimes;
            }

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

            // 获取使用的总车次 以及 已报车辆

            public String getLoadCountWithOfferTimes() {
                // Shows offered trips over total trips, e.g. offerVehicleTimes "3" and
                // totalVehicleTimes "10" give "3/10"; with no offered count only the total is
                // returned, which is "" by default.
                if (offerVehicleTimes != null) {
                    return offerVehicleTimes + "/" + totalVehicleTimes;
                } else {
                    return totalVehicleTimes;
                }
            }

            /**
             * Same pair as getLoadCountWithOfferTimes, but the offered count is wrapped in a font
             * tag coloured #ff7a15 for text that is rendered as HTML; the total stays plain.
             */
            public String getLoadCountWithHtml() {
                if (offerVehicleTimes != null) {
                    return "<font color='#ff7a15'>" + offerVehicleTimes + "</font>" + "/" + totalVehicleTimes;
                } else {
                    return totalVehicleTimes;
                }
            }

            //含税报价和不含税报价
            public String getUnitPrice() {
                // The pattern keeps exactly two decimals and at least one integer digit;
                // DecimalFormat rounds HALF_EVEN by default.
                DecimalFormat df = new DecimalFormat("######0.00");
                //总价
                if (TextUtils.isEmpty(totalPriceTax)) return "";
                // Empty text was already handled, but any non-numeric total still makes
                // Double.parseDouble throw NumberFormatException.
                double priceR = Double.parseDouble(totalPriceTax);
                //吨数
                double transportWeight = Double.parseDouble(planTotalWeight);
                // Returns "" when either value is zero, which also avoids a division that would
                // give Infinity; e.g. total "3000" over weight "20" gives "150.00元/吨", and "100"
                // over "3" gives "33.33元/吨".
                if (0.0 != transportWeight && 0.0 != priceR) {
                    double unitPrice = priceR / transportWeight;
                    return df.format(unitPrice) + "元/吨";
                } else {
                    return "";
                }
            }

            /**
             * Same calculation as getUnitPrice but from the total without tax; both divide by
             * planTotalWeight, so both fail in the same way on bad weight text.
             */
            public String getUnitPriceNo() {
                DecimalFormat df = new DecimalFormat("######0.00");
                //总价
                if (TextUtils.isEmpty(totalPriceTaxNo)) return "";
                double priceR = Double.parseDouble(totalPriceTaxNo);
                //吨数
                double transportWeight = Double.parseDouble(planTotalWeight);
                if (0.0 != transportWeight && 0.0 != priceR) {
                    double unitPrice = priceR / transportWeight;
                    return df.format(unitPrice) + "元/吨";
                } else {
                    return "";
                }
            }


            /**
             * True only when both range strings are non-empty; the tax version accepts settleType
             * "10" or "30" and the no-tax version accepts "20" or "30", so only "30" gives true,
             * while "10", "20" or anything else gives false.
             */
            public boolean isNotLimitTax() {
                if (TextUtils.isEmpty(getLowerAndCeilingWithTaxNo())) return false;
                return !TextUtils.isEmpty(getLowerAndCeilingWithTax());
            }

            public String getLowerAndCeilingWithTax() {
                // Builds the ceiling and lower bound label for settleType "30" or "10", ceiling
                // first; a null bound leaves an empty slot around the "/". It returns null, not
                // "", for other settle types, so callers must allow for null.
                if ((STATUS_CONFIRMING.equals(settleType) || STATUS_NOT_START.equals(settleType))) {
                    return "价格上/下限：" + (ceilingPriceTax != null ?
                            StringUtils.formatTwoDecimalsOrDefault(ceilingPriceTax) : "") + "/" +
                            (lowerPriceTax != null ? StringUtils.formatTwoDecimalsOrDefault(lowerPriceTax) : "") + "（元/吨）";
                } else {
                    return null;
                }
            }

            public String getLowerAndCeilingWithTaxNo() {
                // Same label from the prices without tax, built only for settleType "20" or "30";
                // any other value gives null.
                if ((STATUS_BIDDING.equals(settleType) || STATUS_CONFIRMING.equals(settleType))) {
                    return "价格上/下限：" + (ceilingPriceTaxNo != null ?
                            StringUtils.formatTwoDecimalsOrDefault(ceilingPriceTaxNo) : "") +
                            "/" + (lowerPriceTaxNo != null ? StringUtils.formatTwoDecimalsOrDefault(lowerPriceTaxNo)
                            : "") + "（元/吨）";
                } else {
                    return null;
                }
            }


            /**
             * Compares settleTypeFee with "10", which the field comment lists as the tax-included
             * bid.
             */
            public boolean isTaxBiddingSuccess() {
                return STATUS_NOT_START.equals(settleTypeFee);
            }

            /**
             * Compares settleTypeFee with "20", the bid without tax.
             */
            public boolean isTaxNoBiddingSuccess() {
                return STATUS_BIDDING.equals(settleTypeFee);
            }


            /**
             * 抢单
             */
            public String getConsignorName() {
                return consignorName;
            }

            public void setConsignorName(String consignorName) {
                this.consignorName = consignorName;
            }

            public String getConsignorCode() {
                return consignorCode;
            }

            public void setConsignorCode(String consignorCode) {
                this.consignorCode = consignorCode;
            }

            public String getOrderNoTender() {
                return orderNoTender;
            }

            public void setOrderNoTender(String orderNoTender) {
                this.orderNoTender = orderNoTender;
            }

            public String getOfferPriceTax() {
                return StringUtils.formatTwoDecimalsOrDefault(offerPriceTax);
            }

            public void setOfferPriceTax(String offerPriceTax) {
                this.offerPriceTax = offerPriceTax;
            }

            public String getOfferPriceTaxNo() {
                return StringUtils.formatTwoDecimalsOrDefault(offerPriceTaxNo);
            }

            public void setOfferPriceTaxNo(String offerPriceTaxNo) {
                this.offerPriceTaxNo = offerPriceTaxNo;
            }

            public String getOfferPriceTaxWithTail() {
                // Only null is checked here, so an empty string still produces the "出价：" prefix
                // with whatever the formatter returns for empty input.
                if (offerPriceTax == null) {
                    return "";
                } else {
                    return "出价：" + StringUtils.formatTwoDecimalsOrDefault(offerPriceTax) + " 元/吨";
                }
            }

            public String getOfferPriceTaxNoWithTail() {
                // Same rule as getOfferPriceTaxWithTail, using the price without tax.
                if (offerPriceTaxNo == null) {
                    return "";
                } else {
                    return "出价：" + StringUtils.formatTwoDecimalsOrDefault(offerPriceTaxNo) + " 元/吨";
                }
            }

            public String getBusinessSourceName() {
                return businessSourceName;
            }

            public void setBusinessSourceName(String businessSourceName) {
                this.businessSourceName = businessSourceName;
            }

            public String getOrderNoRobbed() {
                return orderNoRobbed;
            }

            public void setOrderNoRobbed(String orderNoRobbed) {
                this.orderNoRobbed = orderNoRobbed;
            }

            public String getOriginName() {
                return originName;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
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

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public String getRobStatus() {
                return robStatus;
            }

            public void setRobStatus(String robStatus) {
                this.robStatus = robStatus;
            }

            public String getRobbedStatus() {
                return robbedStatus;
            }

            public void setRobbedStatus(String robbedStatus) {
                this.robbedStatus = robbedStatus;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }


            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }


            public String getHiredType() {
                return hiredType;
            }

            public void setHiredType(String hiredType) {
                this.hiredType = hiredType;
            }

            public void setDestinationName(String destinationName) {
                this.destinationName = destinationName;
            }

            /**
             * Plain string concatenation, so a null productType shows up as the text "null" before
             * the weight and piece count.
             */
            public String getProductTypeWithWeight() {
                return productType + " " + StringUtils.formatIntegerOrZero(planTotalWeight) + "t/" +
                        StringUtils.formatIntegerOrZero(planTotalNo) + "件";
            }

            public String getOrderRobbedCreateDate() {
                return orderRobbedCreateDate;
            }

            public void setOrderRobbedCreateDate(String orderRobbedCreateDate) {
                this.orderRobbedCreateDate = orderRobbedCreateDate;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public String getSettleType() {
                return settleType;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getOutTotalNo() {
                return outTotalNo;
            }

            public void setOutTotalNo(String outTotalNo) {
                this.outTotalNo = outTotalNo;
            }

            public String getReturned() {
                return returned;
            }

            public void setReturned(String returned) {
                this.returned = returned;
            }


            // 竞价持续时间
            public long getBidTime() {
                // End minus start, both parsed at minute precision; the unit of the result and
                // what happens on text that cannot be parsed depend on DateUtil.parseTime.
                return DateUtil.parseTime(tenderTimeEnd, "yyyy-MM-dd HH:mm")
                        - DateUtil.parseTime(tenderTimeStart, "yyyy-MM-dd HH:mm");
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

            public String getOutTotalWeight() {
                return outTotalWeight;
            }

            public void setOutTotalWeight(String outTotalWeight) {
                this.outTotalWeight = outTotalWeight;
            }

            public String getRobbedTimeEnd() {
                return robbedTimeEnd;
            }

            public void setRobbedTimeEnd(String robbedTimeEnd) {
                this.robbedTimeEnd = robbedTimeEnd;
            }

            public String getRobbedTimeStart() {
                return robbedTimeStart;
            }

            public void setRobbedTimeStart(String robbedTimeStart) {
                this.robbedTimeStart = robbedTimeStart;
            }

            /**
             * Declared after their accessors, which Java allows; they hold the grab window used by
             * setCountDownTime.
             */
            private String robbedTimeStart; //抢单开始时间
            private String robbedTimeEnd; //抢单结束时间
            private String orderRobbedCreateDate; // 抢单的创建时间


            public void setNowDate(String nowDate) {
                this.nowDate = nowDate;
            }

            public String getNowDate() {
                return nowDate;
            }

            /**
             * Takes the current time and the start or end time for the row's kind and stores the
             * gap in countDownTime. ERROR rows and statuses without a countdown leave the field as
             * it was.
             */
            public void setCountDownTime() {
                // 距离 提交报价 提交抢单 还剩的时间
                switch (getReal()) {
                    case BIDDING:
                        // While currentSysTime is -1, curTime is parsed with seconds and stored,
                        // so later calls reuse that same instant unless something outside resets
                        // the public field.
                        long bidNow = currentSysTime == -1 ? DateUtil.parseTime((curTime), "yyyy-MM-dd HH:mm:ss")
                                : currentSysTime;
                        currentSysTime = bidNow;
                        long tenderEnd = DateUtil.parseTime(tenderTimeEnd, "yyyy-MM-dd HH:mm");
                        long tenderStart = DateUtil.parseTime(tenderTimeStart, "yyyy-MM-dd HH:mm");
                        // A String switch throws NullPointerException on null, so tenderStatus
                        // must not be set to null; the "" default matches no case, and codes 30,
                        // 40 and 50 set nothing.
                        switch (tenderStatus) {
                            case STATUS_NOT_START://未开始 需要等待开始
                                // Not started yet, so this counts down to the start; e.g. start
                                // 10:00 and now 09:45:30 give fourteen and a half minutes in
                                // parseTime units.
                                countDownTime = tenderStart - bidNow;
                                break;
                            case STATUS_BIDDING:// 进行中 计算的是竞价时间
                            case STATUS_DIDDED: // 已出价 也计算的是竞价时间
                                // Open or already bid both count down to the end; the result goes
                                // negative once the end has passed.
                                countDownTime = tenderEnd - bidNow;
                                break;
                        }
                        break;
                    case GRAB:
                        // Grab rows read nowDate instead of curTime but share the same
                        // currentSysTime cache.
                        long grabNow = currentSysTime == -1 ? DateUtil.parseTime(nowDate, "yyyy-MM-dd HH:mm:ss")
                                : currentSysTime;
                        currentSysTime = grabNow;
                        long robbedEnd = DateUtil.parseTime(robbedTimeEnd, "yyyy-MM-dd HH:mm");
                        long robbedStart = DateUtil.parseTime(robbedTimeStart, "yyyy-MM-dd HH:mm");
                        // Uses getRealRobStatus, so a driver who registered while the activity is
                        // preparing counts down to the start just like a preparing row.
                        switch (getRealRobStatus()) {
                            case STATUS_GRAB_PREPARE: // 准备
                            case STATUS_GRAB_REGISTERED: // 报名
                                countDownTime = robbedStart - grabNow;
                                break;
                            case STATUS_GRAB_ING: // 抢单中
                                // Grab in progress counts down to robbedTimeEnd; success or
                                // failure falls into default and sets nothing.
                                countDownTime = robbedEnd - grabNow;
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }

            /**
             * Maps the status for the row's kind to a hex colour; the same code can map to
             * different colours in the two kinds, e.g. "20" is orange for both but "40" is teal.
             */
            public String getStatusColor() {
                switch (getReal()) {
                    case BIDDING:
                        switch (tenderStatus) {
                            case STATUS_NOT_START:
                                return "#377ef7";
                            case STATUS_BIDDING:
                                return "#ff7a15";
                            case STATUS_DIDDED:
                            case STATUS_CONFIRMING:
                            case STATUS_SUCCESS:
                                return "#65cac0";
                            case STATUS_FAIL:
                                return "#ff7a15";
                        }
                        break;
                    case GRAB:
                        switch (getRealRobStatus()) {
                            case STATUS_GRAB_PREPARE:
                                return "#377ef7";
                            case STATUS_GRAB_REGISTERED:
                            case STATUS_GRAB_ING:
                                return "#ff7a15";
                            case STATUS_GRAB_SUCCESS:
                                return "#65cac0";
                            case STATUS_GRAB_FAIL:
                                return "#ff7a15";
                        }
                        break;
                }
                // ERROR rows and unknown codes fall back to "#00000000", which in #AARRGGBB form
                // has zero alpha, so it is fully transparent.
                return "#00000000";
            }

            /**
             * Status label for the row's kind; ERROR rows and unknown codes give "".
             */
            public String getStatusName() {
                switch (getReal()) {
                    case BIDDING:
                        switch (tenderStatus) {
                            case STATUS_NOT_START:
                                return "未开始";
                            case STATUS_BIDDING:
                                return "竞价中";
                            case STATUS_DIDDED:
                                return "已出价";
                            case STATUS_CONFIRMING:
                                return "待确认";
                            case STATUS_SUCCESS:
                                return "竞价成功";
                            case STATUS_FAIL:
                                return "竞价失败";
                        }
                        break;
                    case GRAB:
                        switch (getRealRobStatus()) {
                            case STATUS_GRAB_PREPARE:
                                return "准备中";
                            case STATUS_GRAB_REGISTERED:
                                return "已报名";
                            case STATUS_GRAB_ING:
                                return "抢单中";
                            case STATUS_GRAB_SUCCESS:
                                return "抢单成功";
                            case STATUS_GRAB_FAIL:
                                return "抢单失败";
                        }
                        break;
                }
                return "";
            }

            // 是竞价还是抢单的数据
            public int getReal() {
                // The grab id is checked first, so a row with both ids filled counts as GRAB.
                if (!TextUtils.isEmpty(orderNoRobbed)) {
                    return GRAB;
                } else if (!TextUtils.isEmpty(orderNoTender)) {
                    return BIDDING;
                }
                return ERROR;
            }

            /**
             * The driver's own robStatus is used only when the activity is preparing ("10") and
             * the driver has registered ("15"); e.g. robbedStatus "10" with robStatus "15" gives
             * "15", but robbedStatus "20" with robStatus "15" gives "20", and an empty robStatus
             * always gives robbedStatus.
             */
            public String getRealRobStatus() {
                if (TextUtils.isEmpty(robStatus)) {
                    return robbedStatus;
                } else {
                    if (STATUS_GRAB_PREPARE.equals(robbedStatus) && STATUS_GRAB_REGISTERED.equals(robStatus)) {
                        return robStatus;
                    } else {
                        return robbedStatus;
                    }
                }
            }

            /**
             * Both kinds use the same rule: businessSource "0200" shows the contract number and
             * any other value, null included, shows the logistics number; ERROR rows give "".
             */
            public String getBusinessCode() {
                switch (getReal()) {
                    case GRAB:
                        if ("0200".equals(businessSource)) {
                            return "合  同  号：" + contractNo;
                        } else {
                            return "物流业务号：" + logisticsBusiNo;
                        }
                    case BIDDING:
                        if ("0200".equals(businessSource)) {
                            return "合  同  号：" + contractNo;
                        } else {
                            return "物流业务号：" + logisticsBusiNo;
                        }
                }
                return "";
            }
        }
    }
}
