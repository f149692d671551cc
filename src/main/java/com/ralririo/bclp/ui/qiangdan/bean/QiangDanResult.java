/*
 * Models the order-list response: a page wrapper with totals and a list of orders, each holding
 * sub-items with loading and unloading points. Besides plain getters and setters, each order
 * derives display values: a price chosen by hire type and settle type, the matching unit,
 * newline-joined origin and destination text, a color for its status, and a countdown measured
 * from the server time in now. The status constants at the end drive both the color switch and the
 * countdown switch. Orders report view type 0 and sub-items report 1, so one list can show them as
 * different rows.
 */
package com.ralririo.bclp.ui.qiangdan.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QiangDanResult extends Result {

    private String resultId;

    /**
     * Holds the paged payload; getData returns it as set, with no default.
     */
    private QiangDan data;

    public QiangDan getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(QiangDan data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page of results: the overall total, the page count and the orders on this page.
     */
    public static class QiangDan {
        private int total;
        private int totalPages;
        private List<QiangDanInfo> data;

        public List<QiangDanInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<QiangDanInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One order row, with derived getters that turn its raw string fields into text and colors
         * for display.
         */
        public static class QiangDanInfo extends MultiItem {
            private String robbedType;
            private String consignorCompanyId;//                发货方公司id
            private String planTotalWeight;//                   计划车次重量
            /**
             * This end time and the start time below are parsed with the pattern yyyy-MM-dd
             * HH:mm:ss by getQiangDanTime and setCountDownTime, while getTime joins them as raw
             * text.
             */
            private String robbedTimeEnd;//                     抢单结束时间
            private String robbedStatusName;//                  抢单状态名称
            /**
             * RobClickListener sends this value under the key robbedNo, and companyId under
             * companyId, when the user robs this order.
             */
            private String robbedNo;
            /**
             * The value "10" makes getPrice use the tax-included fields; any other value,
             * including null, uses the tax-excluded ones.
             */
            private String settleType;//                        结算类型
            private String unitPriceTax;//                      含税单价
            private String unitPriceTaxNo;//                    不含税单价
            private String robbedTimeStart;//                   抢单开始时间
            private String settleTypeName;//                    结算类型名称
            private String planTotalNo;//                       计划车次
            /**
             * Only the base time for setCountDownTime, which parses it into currentSysTime.
             */
            private String now;//                               当前时间 格式：yyyy-MM-dd HH:mm:ss
            private String rowid;
            /**
             * Drives getPrice, getUnit and getHiredTypeName together, so the price field, the unit
             * and the label always agree.
             */
            private String hiredType;//                         成交方式 10 包车，其他 不包车
            private String totalPriceTax;//                     含税总价
            private String totalPriceTaxNo;//                   不含税总价
            private String companyName;
            private String pickNo;//                            提货编号
            private String companyId;
            private String vehicleNo;//                         车牌号
            private String weight;
            private String businessModuleName = "";//           业务模块名称
            private String surplusTrainNum;//                   剩余车次
            private String publishTime;//                       发布时间
            /**
             * The value -1 marks the base time as not parsed yet. The field is public, so a value
             * written here by other code is kept and setCountDownTime will not overwrite it from
             * now.
             */
            public long currentSysTime = -1;//                  当前系统时间
            /**
             * Deadline minus base time, in whatever unit DateUtil.parseTime returns. It is zero on
             * a new object and becomes negative once the target time has passed.
             */
            public long countDownTime;//                        倒计时
            private String businessTime = "";                   // 业务时间
            private int returned;
            private String totalTrainNum;//                     总车次
            private String dateStartSuffix;
            private String dateEndSuffix;
            private String robNum;
            /**
             * Starts as an empty list so the two address getters return an empty string when no
             * sub-items are set.
             */
            private List<RobbedItemModelsBean> robbedItemModels = new ArrayList<>();

            /**
             * The empty default keeps the status switches from running on a null String, which
             * would throw NullPointerException; an empty string matches no case.
             */
            private String robbedStatus = "";

            public String getBusinessModuleName() {
                return businessModuleName;
            }

            public String getBusinessTime() {
                return businessTime;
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

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            /**
             * Joins the unloading point of each sub-item with a newline between entries and no
             * trailing newline; for end points "A" and "B" the result is "A\nB", and an empty list
             * gives "".
             */
            public String getDestinationAddress() {
                StringBuilder endPoint = new StringBuilder();
                for (int i = 0; i < robbedItemModels.size(); i++) {
                    RobbedItemModelsBean itemBean = robbedItemModels.get(i);
                    if (i != 0){
                        endPoint.append("\n" + itemBean.getEndPoint());
                    }else {
                        endPoint.append(itemBean.getEndPoint());
                    }

                }
                return endPoint.toString();
            }

            public String getHiredType() {
                return hiredType;
            }

            /**
             * Only "10" gives 包车; any other value, including null, gives 不包车, because the constant
             * is the receiver of equals.
             */
            public String getHiredTypeName() {
                if ("10".equals(hiredType)) {
                    return "包车";
                } else {
                    return "不包车";
                }
            }

            public String getNow() {
                return now;
            }

            /**
             * Same join as getDestinationAddress, but over loading points: start points "X" and
             * "Y" give "X\nY".
             */
            public String getOriginAddress() {
                StringBuilder startPoint = new StringBuilder();
                for (int i = 0; i < robbedItemModels.size(); i++) {
                    RobbedItemModelsBean itemBean = robbedItemModels.get(i);
                    if (i != 0){
                        startPoint.append("\n" + itemBean.getStartPoint());
                    }else {
                        startPoint.append(itemBean.getStartPoint());
                    }

                }
                return startPoint.toString();
            }

            public String getPickNo() {
                return pickNo;
            }

            public String getPlanTotalNo() {
                return planTotalNo;
            }

            public String getPlanTotalWeight() {
                return planTotalWeight;
            }

            /**
             * The hire type picks a total or a unit price, and the settle type picks tax-included
             * or not. For example, hiredType "10" with settleType "20" formats totalPriceTaxNo,
             * and getUnit then shows 元. Each branch passes its raw string through
             * StringUtils.formatThreeDecimalsOrDefault.
             */
            public String getPrice() {
                if ("10".equals(hiredType)) {// 包车
                    if ("10".equals(settleType)){// 含税
                        return StringUtils.formatThreeDecimalsOrDefault(totalPriceTax);
                    }else {// 不含税价
                        return StringUtils.formatThreeDecimalsOrDefault(totalPriceTaxNo);
                    }
                }else {// 不包车
                    if ("10".equals(settleType)){// 含税
                        return StringUtils.formatThreeDecimalsOrDefault(unitPriceTax);
                    }else {// 不含税价
                        return StringUtils.formatThreeDecimalsOrDefault(unitPriceTaxNo);
                    }
                }
            }

            public String getPublishTime() {
                return publishTime;
            }

            /**
             * Length of the rob window: end minus start, both parsed with the same pattern, in
             * parseTime units.
             */
            public long getQiangDanTime() {
                return DateUtil.parseTime(robbedTimeEnd, "yyyy-MM-dd HH:mm:ss") -
                        DateUtil.parseTime(robbedTimeStart, "yyyy-MM-dd HH:mm:ss");
            }

            public int getReturned() {
                return returned;
            }

            public String getRobNum() {
                return robNum;
            }

            public List<RobbedItemModelsBean> getRobbedItemModels() {
                return robbedItemModels;
            }

            public String getRobbedNo() {
                return robbedNo;
            }

            public String getRobbedStatus() {
                return robbedStatus;
            }

            public String getRobbedStatusName() {
                return robbedStatusName;
            }

            public String getRobbedTimeEnd() {
                return robbedTimeEnd;
            }

            public String getRobbedTimeStart() {
                return robbedTimeStart;
            }

            public String getRobbedType() {
                return robbedType;
            }

            public String getRowid() {
                return rowid;
            }

            public String getSettleType() {
                return settleType;
            }

            public String getSettleTypeName() {
                return settleTypeName;
            }

            /**
             * Maps the status code to a hex color string. The pending-confirmation, awaiting-quote
             * and success states share one color. Any unknown status gets "#00000000", which in
             * ARGB form has zero alpha and so is fully transparent.
             */
            public String getStatusColor() {
                String colotStr;
                switch (robbedStatus) {
                    case STATUS_WAIT:// 待发布
                        colotStr = "#377ef7";
                        break;
                    case STATUS_ING:// 进行中
                        colotStr = "#ff7a15";
                        break;
                    case STATUS_SUCCESS:// 成功
                    case STATUS_WAIT_ENSURE:// 待确认
                    case STATUS_OFFERPICE:// 待报价
                        colotStr = "#65cac0";
                        break;
                    case STATUS_FAILURE:// 失败
                        colotStr = "#B22222";
                        break;
                    default:
                        colotStr = "#00000000";
                        break;
                }
                return colotStr;
            }

            public String getSurplusTrainNum() {
                return surplusTrainNum;
            }

            /**
             * Plain concatenation with "~", with no parsing or formatting; a null field shows up
             * as the text null.
             */
            public String getTime() {
                return robbedTimeStart + "~" + robbedTimeEnd;
            }

            public String getTotalPriceTax() {
                return totalPriceTax;
            }

            public String getTotalPriceTaxNo() {
                return totalPriceTaxNo;
            }

            public String getTotalTrainNum() {
                return totalTrainNum;
            }

            /**
             * Uses the same hire-type test as getPrice, so a total price reads in 元 and a per-ton
             * unit price reads in 元/吨.
             */
            public String getUnit() {
                if ("10".equals(hiredType)){//包车
                    return "元";
                }else {
                    return "元/吨";
                }
            }

            public String getUnitPriceTax() {
                return unitPriceTax;
            }

            public String getUnitPriceTaxNo() {
                return unitPriceTaxNo;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public String getWeight() {
                return weight;
            }

            public void setBusinessModuleName(String businessModuleName) {
                this.businessModuleName = businessModuleName;
            }

            public void setBusinessTime(String businessTime) {
                this.businessTime = businessTime;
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

            /**
             * Computes countDownTime rather than storing an argument. The base time is parsed from
             * now only while currentSysTime is still -1, so later calls reuse it. Both robbed
             * times are parsed again on each call. For example, with now at 10:00:00, a start of
             * 10:05:00 and status QDZT10, the countdown is start minus now, five minutes in
             * parseTime units. now, robbedTimeStart and robbedTimeEnd should be set before the
             * first call.
             */
            public void setCountDownTime() {
                if (currentSysTime == -1){
                    currentSysTime = DateUtil.parseTime(now, "yyyy-MM-dd HH:mm:ss");
                }
                long robbedTimeEndTime = DateUtil.parseTime(robbedTimeEnd, "yyyy-MM-dd HH:mm:ss");
                long robbedTimeStartTime = DateUtil.parseTime(robbedTimeStart, "yyyy-MM-dd HH:mm:ss");
                // A waiting order counts down to its start, and an active or awaiting-quote order
                // counts down to its end. There is no default, so any other status leaves
                // countDownTime at its previous value.
                switch (robbedStatus){
                    case STATUS_WAIT:
                        countDownTime = robbedTimeStartTime - currentSysTime;
                        break;
                    case STATUS_ING:
                    case STATUS_OFFERPICE:
                        countDownTime = robbedTimeEndTime - currentSysTime;
                        break;
                }
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setHiredType(String hiredType) {
                this.hiredType = hiredType;
            }

            /**
             * Changing now after the first setCountDownTime does not move the base time unless
             * currentSysTime is set back to -1.
             */
            public void setNow(String now) {
                this.now = now;
            }

            public void setPickNo(String pickNo) {
                this.pickNo = pickNo;
            }

            public void setPlanTotalNo(String planTotalNo) {
                this.planTotalNo = planTotalNo;
            }

            public void setPlanTotalWeight(String planTotalWeight) {
                this.planTotalWeight = planTotalWeight;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRobNum(String robNum) {
                this.robNum = robNum;
            }

            /**
             * The address getters call size() on this list, so it must not be null when they run.
             */
            public void setRobbedItemModels(List<RobbedItemModelsBean> robbedItemModels) {
                this.robbedItemModels = robbedItemModels;
            }

            public void setRobbedNo(String robbedNo) {
                this.robbedNo = robbedNo;
            }

            /**
             * countDownTime is not recomputed here; setCountDownTime has to be called again for a
             * new status to change it.
             */
            public void setRobbedStatus(String robbedStatus) {
                this.robbedStatus = robbedStatus;
            }

            public void setRobbedStatusName(String robbedStatusName) {
                this.robbedStatusName = robbedStatusName;
            }

            public void setRobbedTimeEnd(String robbedTimeEnd) {
                this.robbedTimeEnd = robbedTimeEnd;
            }

            public void setRobbedTimeStart(String robbedTimeStart) {
                this.robbedTimeStart = robbedTimeStart;
            }

            public void setRobbedType(String robbedType) {
                this.robbedType = robbedType;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public void setSettleTypeName(String settleTypeName) {
                this.settleTypeName = settleTypeName;
            }

            public void setSurplusTrainNum(String surplusTrainNum) {
                this.surplusTrainNum = surplusTrainNum;
            }

            public void setTotalPriceTax(String totalPriceTax) {
                this.totalPriceTax = totalPriceTax;
            }

            public void setTotalPriceTaxNo(String totalPriceTaxNo) {
                this.totalPriceTaxNo = totalPriceTaxNo;
            }

            public void setTotalTrainNum(String totalTrainNum) {
                this.totalTrainNum = totalTrainNum;
            }

            public void setUnitPriceTax(String unitPriceTax) {
                this.unitPriceTax = unitPriceTax;
            }

            public void setUnitPriceTaxNo(String unitPriceTaxNo) {
                this.unitPriceTaxNo = unitPriceTaxNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            /**
             * Zero marks an order row, as opposed to the 1 returned by sub-items.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }

            /**
             * One leg of an order, with its own loading point, unloading point and train counts.
             * Both points default to an empty string so that the joined addresses never contain
             * the text null unless a setter stores null.
             */
            public static class RobbedItemModelsBean extends MultiItem {
                private String endPoint = "";//                        卸货地
                private String startPoint = "";//                      装货地
                private int returned;
                private String totalTrainNum;//                         总车次
                private String pickNo;
                private String productName;//                           产品名称
                private String parentOrderNo;
                private String surplusTrainNum;//                       剩余车次
                private String robbedType;
                private String dateStartSuffix;
                private String dateEndSuffix;

                public String getDateEndSuffix() {
                    return dateEndSuffix;
                }

                public String getDateStartSuffix() {
                    return dateStartSuffix;
                }

                public String getEndPoint() {
                    return endPoint;
                }

                public String getParentOrderNo() {
                    return parentOrderNo;
                }

                public String getPickNo() {
                    return pickNo;
                }

                public String getProductName() {
                    return productName;
                }

                public int getReturned() {
                    return returned;
                }

                public String getRobbedType() {
                    return robbedType;
                }

                public String getStartPoint() {
                    return startPoint;
                }

                public String getSurplusTrainNum() {
                    return surplusTrainNum;
                }

                public String getTotalTrainNum() {
                    return totalTrainNum;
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

                public void setParentOrderNo(String parentOrderNo) {
                    this.parentOrderNo = parentOrderNo;
                }

                public void setPickNo(String pickNo) {
                    this.pickNo = pickNo;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setReturned(int returned) {
                    this.returned = returned;
                }

                public void setRobbedType(String robbedType) {
                    this.robbedType = robbedType;
                }

                public void setStartPoint(String startPoint) {
                    this.startPoint = startPoint;
                }

                public void setSurplusTrainNum(String surplusTrainNum) {
                    this.surplusTrainNum = surplusTrainNum;
                }

                public void setTotalTrainNum(String totalTrainNum) {
                    this.totalTrainNum = totalTrainNum;
                }

                /**
                 * One marks a sub-item row, so a list that mixes orders and legs can tell them
                 * apart.
                 */
                @Override
                public int getItemViewType() {
                    return 1;
                }
            }
        }
    }

    // 列表判断返回的status

    public final static String STATUS_WAIT = "QDZT10";// 待发布
    /**
     * These codes are matched against robbedStatus. getStatusColor uses all six; setCountDownTime
     * uses only the waiting, in-progress and awaiting-quote codes, so the other three affect only
     * the color.
     */
    public final static String STATUS_ING = "QDZT20";// 进行中
    public final static String STATUS_OFFERPICE = "QDZT25";// 待报价
    public final static String STATUS_WAIT_ENSURE = "QDZT30";// 待确认
    public final static String STATUS_SUCCESS = "QDZT40";// 抢单成功
    public final static String STATUS_FAILURE = "QDZT50";// 抢单失败

}
