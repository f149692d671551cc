/*
 * Holds a parsed response for a bidding queue. The outer result wraps a TouBiao page, which pairs
 * a total count with a list of TouBiaoInfo entries; each entry may carry AggregateModelListBean
 * groups, whose LiuXiangList rows hold per-flow start and end names. Status codes are kept as
 * strings and drive three derived values on TouBiaoInfo: a display color, a countdown flag, and
 * the countdown length computed from the entry's own time strings. Before calling
 * setCountDownTime, callers must fill status, now and the bid time strings, since it reads them
 * together with the shared currentSysTime field. AggregateModelListBean turns its flow rows,
 * prices and load standard into display strings and a resource id.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.U;

import java.util.List;

/**
 * 可投标队列
 */
public class TouBiaoResult extends Result {

    /**
     * Status codes are strings, so they are matched through String switches rather than numeric
     * comparison. Every status value declared below appears as a case in setCountDownTime.
     */
    public static final String STATUS_PENDING_TENDER = "5"; //待投标

    public static final String STATUS_TENDER = "10"; //已投标

    /**
     * Code 20 is treated like 10 in needCountDown and setCountDownTime. In getStatusColor,
     * however, it shares its color with 30 and 40 rather than with 10.
     */
    public static final String STATUS_OFFERPICE = "20"; //已报价

    public static final String STATUS_PENDING_BID = "30"; //待定标

    public static final String STATUS_BID_SUCCESS = "40"; //已定标

    public static final String STATUS_LOSE_BID = "50"; //未中标

    /**
     * Shares the red of STATUS_LOSE_BID in getStatusColor. Like it, this status leaves
     * countDownTime untouched in setCountDownTime.
     */
    public static final String STATUS_SICHUAN = "60";

    /**
     * Has no case in getStatusColor, so it gets the fully transparent default. setCountDownTime
     * also leaves countDownTime unchanged for it.
     */
    public static final String STATUS_NOEFFECT = "90";

    /**
     * These five codes share the FBFS prefix, with suffixes 10 through 50. They are plain strings,
     * so any comparison against them needs equals or a String switch.
     */
    public static final String FBLX = "FBFS10";

    public static final String FBPM = "FBFS20";

    public static final String KBJJ = "FBFS30";

    public static final String KBLX = "FBFS40";

    public static final String KBPM = "FBFS50";

    /**
     * Payload of the response; it stays null until setData is called.
     */
    private TouBiao data;

    /**
     * Page wrapper for the queue. total is stored as received, separately from the list, so it is
     * not derived from data.size() and need not match it.
     */
    public static class TouBiao {
        private int total;

        private List<TouBiaoInfo> data;

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns 0 when total was never set, since int fields default to 0.
         */
        public int getTotal() {
            return total;
        }

        public void setData(List<TouBiaoInfo> data) {
            this.data = data;
        }

        /**
         * Returns null if no list was set, so callers must check before iterating.
         */
        public List<TouBiaoInfo> getData() {
            return data;
        }

        /**
         * One queue entry. countDownTime starts at 0 and is written only by setCountDownTime.
         * currentSysTime uses -1 as a "not yet read" marker, so the entry's now string is parsed
         * on the first call and reused afterwards. Because the field is public, a caller can
         * overwrite it to supply its own clock value.
         */
        public static class TouBiaoInfo extends MultiItem {
            //倒计时时间
            public long countDownTime;

            //当前系统时间
            public long currentSysTime = -1;

            private String loadStandard; //装车标识

            private String loadStandardName; //装车标识名称

            private String flowNameStart; //起始流向

            private String flowNameEnd; //终点流向

            private String issueType; //发布方式

            private String issueTypeName; //发布方式名称

            private String refCapacity; //参考能力

            private String dateStartSuffix; //流向起始地

            private String dateEndSuffix; //流向目的地

            private String executionTimeStart; //起始执行时间

            private String executionTimeEnd; //截至执行时间

            private String productName; //货品名称

            /**
             * Parsed and shown by AggregateModelListBean's price getters at group level; this
             * entry-level copy has no derived getter here.
             */
            private String markedPriceTaxNo; //拦标价（含税）

            private String referencePriceTaxNo; //参考价（含税）

            private String settleType; //结算类型

            private String settleTypeName; //结算类型

            /**
             * Must be non-null before getStatusColor, needCountDown or setCountDownTime are
             * called, because a Java switch on a null String throws NullPointerException.
             */
            private String status; //状态

            private String statusName; //状态

            private String consignorCompanyId; //委托方单位名称

            /**
             * setCountDownTime parses this with minute precision (yyyy-MM-dd HH:mm), and only uses
             * it for STATUS_PENDING_TENDER.
             */
            private String bidTimeStart;//投标开始时间

            /**
             * Also parsed with minute precision. It is the countdown target for statuses 10 and
             * 20.
             */
            private String bidTimeEnd;//投标结束时间

            private String publishTime;//发布时间

            private String rowid;

            /**
             * Parsed with second precision (yyyy-MM-dd HH:mm:ss) on the first setCountDownTime
             * call, to seed currentSysTime.
             */
            private String now;

            private int returned;

            private String tenderNo;

            /**
             * Nested groups; their view type 1 differs from this entry's 0. May be null when the
             * entry carries none.
             */
            private List<AggregateModelListBean> aggregateModelList;

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public List<AggregateModelListBean> getAggregateModelList() {
                return aggregateModelList;
            }

            public void setAggregateModelList(List<AggregateModelListBean> aggregateModelList) {
                this.aggregateModelList = aggregateModelList;
            }

            public String getLoadStandard() {
                return loadStandard;
            }

            public String getLoadStandardName() {
                return loadStandardName;
            }

            public String getFlowNameStart() {
                return flowNameStart;
            }

            public String getFlowNameEnd() {
                return flowNameEnd;
            }

            public String getIssueType() {
                return issueType;
            }

            public String getIssueTypeName() {
                return issueTypeName;
            }

            public String getRefCapacity() {
                return refCapacity;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getExecutionTimeStart() {
                return executionTimeStart;
            }

            public String getExecutionTimeEnd() {
                return executionTimeEnd;
            }

            public String getProductName() {
                return productName;
            }

            public String getMarkedPriceTaxNo() {
                return markedPriceTaxNo;
            }

            public String getReferencePriceTaxNo() {
                return referencePriceTaxNo;
            }

            public String getSettleType() {
                return settleType;
            }

            public String getSettleTypeName() {
                return settleTypeName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getConsignorCompanyId() {
                return consignorCompanyId;
            }

            public String getBidTimeStart() {
                return bidTimeStart;
            }

            public String getBidTimeEnd() {
                return bidTimeEnd;
            }

            public void setLoadStandard(String loadStandard) {
                this.loadStandard = loadStandard;
            }

            public void setLoadStandardName(String loadStandardName) {
                this.loadStandardName = loadStandardName;
            }

            public void setFlowNameStart(String flowNameStart) {
                this.flowNameStart = flowNameStart;
            }

            public void setFlowNameEnd(String flowNameEnd) {
                this.flowNameEnd = flowNameEnd;
            }

            public void setIssueType(String issueType) {
                this.issueType = issueType;
            }

            public void setIssueTypeName(String issueTypeName) {
                this.issueTypeName = issueTypeName;
            }

            public void setRefCapacity(String refCapacity) {
                this.refCapacity = refCapacity;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setMarkedPriceTaxNo(String markedPriceTaxNo) {
                this.markedPriceTaxNo = markedPriceTaxNo;
            }

            public void setReferencePriceTaxNo(String referencePriceTaxNo) {
                this.referencePriceTaxNo = referencePriceTaxNo;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public void setSettleTypeName(String settleTypeName) {
                this.settleTypeName = settleTypeName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setConsignorCompanyId(String consignorCompanyId) {
                this.consignorCompanyId = consignorCompanyId;
            }

            public void setBidTimeStart(String bidTimeStart) {
                this.bidTimeStart = bidTimeStart;
            }

            public void setBidTimeEnd(String bidTimeEnd) {
                this.bidTimeEnd = bidTimeEnd;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setExecutionTimeStart(String executionTimeStart) {
                this.executionTimeStart = executionTimeStart;
            }

            public void setExecutionTimeEnd(String executionTimeEnd) {
                this.executionTimeEnd = executionTimeEnd;
            }

            public String getRowid() {
                return rowid;
            }

            public String getNow() {
                return now;
            }

            public int getReturned() {
                return returned;
            }

            public String getTenderNo() {
                return tenderNo;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setNow(String now) {
                this.now = now;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setTenderNo(String tenderNo) {
                this.tenderNo = tenderNo;
            }

            @Override
            public int getItemViewType() {
                // Returns 0, which keeps this entry's view type distinct from the 1 returned by
                // AggregateModelListBean.
                return 0;
            }

            /**
             * Maps status to a hex color string that the caller must parse. 10 gives orange,
             * 20/30/40 share one teal value, 5 gives blue, and 50 and 60 share a red.
             */
            public String getStatusColor() {
                // A null status throws here instead of reaching the default branch.
                switch (status) {
                    case STATUS_TENDER://投标
                        return "#ff7a15";
                    case STATUS_OFFERPICE://报价
                        return "#65cac0";
                    case STATUS_PENDING_BID://待定标
                        return "#65cac0";
                    case STATUS_BID_SUCCESS://中标
                        return "#65cac0";
                    case STATUS_PENDING_TENDER: //待投标
                        return "#377ef7";
                    case STATUS_LOSE_BID://未中标
                        return "#B22222";
                    case STATUS_SICHUAN:
                        return "#B22222";
                    default:
                        // Covers 90 and any unknown code. The eight-digit ARGB value has zero
                        // alpha, so the color is fully transparent rather than black.
                        return "#00000000";
                }
            }

            /**
             * True only for 10 and 20, the same statuses for which setCountDownTime counts toward
             * bidTimeEnd. Status 5 also gets a countdown value there, but returns false here.
             */
            public boolean needCountDown() {
                switch (status) {
                    case STATUS_TENDER:
                    case STATUS_OFFERPICE:
                        return true;
                    default:
                        return false;
                }
            }

            /**
             * 倒计时，=未投标=已报价往下-开始时间-系统时间=
             */
            public void setCountDownTime() {
                // The first call seeds the shared clock from now. Later calls skip this, so every
                // recomputation measures against that first reading unless currentSysTime is
                // changed from outside.
                if (currentSysTime == -1) {
                    currentSysTime = DateUtil.parseTime(now, "yyyy-MM-dd HH:mm:ss");
                }
                // Both bid times are parsed on every call, even when the status branch ignores
                // them. They use minute precision, while now uses seconds.
                long time = DateUtil.parseTime(bidTimeEnd, "yyyy-MM-dd HH:mm");
                long timeStart = DateUtil.parseTime(bidTimeStart, "yyyy-MM-dd HH:mm");
                // Any status without a case leaves countDownTime at its previous value, which is 0
                // if it was never set.
                switch (status) {
                    case STATUS_BID_SUCCESS:
                    case STATUS_LOSE_BID:
                    case STATUS_PENDING_BID:
                    case STATUS_SICHUAN:
                    case STATUS_NOEFFECT:
                        break;
                    case STATUS_TENDER:
                    case STATUS_OFFERPICE:
                        // The result is the parsed end minus the clock, in whatever unit
                        // DateUtil.parseTime returns. Example: bidTimeEnd parsing to 9000 with
                        // currentSysTime 4000 gives 5000; a negative result means the end is
                        // already behind the clock.
                        countDownTime = time - currentSysTime;
                        break;

                    case STATUS_PENDING_TENDER: //待投标
                        // Waiting entries count toward the bid start rather than the end. Example:
                        // timeStart 6000 minus currentSysTime 4000 gives 2000.
                        countDownTime = timeStart - currentSysTime;
                        break;
                }
            }

            /**
             * Group of tender rows under one aggregate number. Its list feeds getFlowStart and
             * getFlowEnd, its prices and hiredType feed getPriceKey and getPriceValue, and
             * loadStandard selects the image id in getLoadStandardPic.
             */
            public static class AggregateModelListBean extends MultiItem {
                private String loadStandard; //装车标识

                private String loadStandardName; //装车标识名称
                private String dateStartSuffix; //流向起始地

                private String dateEndSuffix; //流向目的地
                private String issueType; //发布方式

                private String issueTypeName; //发布方式名称
                private String refCapacity; //参考能力
                private String executionTimeStart; //起始执行时间

                private String executionTimeEnd; //截至执行时间
                private String palletNos; //配载号

                private String palletItemNos; //明细号
                private String productName; //货品名称

                private String markedPriceTaxNo; //拦标价（含税）
                /**
                 * Takes precedence over markedPriceTaxNo in both price getters whenever it is
                 * non-empty.
                 */
                private String referencePriceTaxNo; //参考价（含税）

                private String settleType; //结算类型
                private String settleTypeName; //结算类型

                private String aggregateNo; //聚合投标号
                private String tenderNo; //投标号

                private String companyId; //委托方单位名称

                private String rowid;
                private int returned;
                /**
                 * Only the exact value "10" selects the (元) unit in getPriceKey. Anything else,
                 * including null, gives (元/吨).
                 */
                private String hiredType;//货物类型

                /**
                 * May be null or empty; both flow getters return an empty string in either case.
                 */
                private List<LiuXiangList> list;//流向明细

                public List<LiuXiangList> getList() {
                    return list;
                }

                public void setList(List<LiuXiangList> list) {
                    this.list = list;
                }

                public String getLoadStandardName() {
                    return loadStandardName;
                }

                public String getDateStartSuffix() {
                    return dateStartSuffix;
                }

                public String getDateEndSuffix() {
                    return dateEndSuffix;
                }

                public String getIssueType() {
                    return issueType;
                }

                public String getIssueTypeName() {
                    return issueTypeName;
                }

                public String getRefCapacity() {
                    return refCapacity;
                }

                public String getExecutionTimeStart() {
                    return executionTimeStart;
                }

                public String getExecutionTimeEnd() {
                    return executionTimeEnd;
                }

                public String getPalletNos() {
                    return palletNos;
                }

                public String getPalletItemNos() {
                    return palletItemNos;
                }

                public String getProductName() {
                    return productName;
                }

                public String getMarkedPriceTaxNo() {
                    return markedPriceTaxNo;
                }

                public String getReferencePriceTaxNo() {
                    return referencePriceTaxNo;
                }

                public String getSettleType() {
                    return settleType;
                }

                public String getSettleTypeName() {
                    return settleTypeName;
                }

                public String getAggregateNo() {
                    return aggregateNo;
                }

                public String getTenderNo() {
                    return tenderNo;
                }

                public String getCompanyId() {
                    return companyId;
                }

                public String getRowid() {
                    return rowid;
                }

                public int getReturned() {
                    return returned;
                }

                public String getHiredType() {
                    return hiredType;
                }

                public void setLoadStandard(String loadStandard) {
                    this.loadStandard = loadStandard;
                }

                public void setLoadStandardName(String loadStandardName) {
                    this.loadStandardName = loadStandardName;
                }

                public void setDateStartSuffix(String dateStartSuffix) {
                    this.dateStartSuffix = dateStartSuffix;
                }

                public void setDateEndSuffix(String dateEndSuffix) {
                    this.dateEndSuffix = dateEndSuffix;
                }

                public void setIssueType(String issueType) {
                    this.issueType = issueType;
                }

                public void setIssueTypeName(String issueTypeName) {
                    this.issueTypeName = issueTypeName;
                }

                public void setRefCapacity(String refCapacity) {
                    this.refCapacity = refCapacity;
                }

                public void setExecutionTimeStart(String executionTimeStart) {
                    this.executionTimeStart = executionTimeStart;
                }

                public void setExecutionTimeEnd(String executionTimeEnd) {
                    this.executionTimeEnd = executionTimeEnd;
                }

                public void setPalletNos(String palletNos) {
                    this.palletNos = palletNos;
                }

                public void setPalletItemNos(String palletItemNos) {
                    this.palletItemNos = palletItemNos;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setMarkedPriceTaxNo(String markedPriceTaxNo) {
                    this.markedPriceTaxNo = markedPriceTaxNo;
                }

                public void setReferencePriceTaxNo(String referencePriceTaxNo) {
                    this.referencePriceTaxNo = referencePriceTaxNo;
                }

                public void setSettleType(String settleType) {
                    this.settleType = settleType;
                }

                public void setSettleTypeName(String settleTypeName) {
                    this.settleTypeName = settleTypeName;
                }

                public void setAggregateNo(String aggregateNo) {
                    this.aggregateNo = aggregateNo;
                }

                public void setTenderNo(String tenderNo) {
                    this.tenderNo = tenderNo;
                }

                public void setCompanyId(String companyId) {
                    this.companyId = companyId;
                }

                public void setRowid(String rowid) {
                    this.rowid = rowid;
                }

                public void setReturned(int returned) {
                    this.returned = returned;
                }

                public void setHiredType(String hiredType) {
                    this.hiredType = hiredType;
                }

                @Override
                public int getItemViewType() {
                    // Returns 1, distinct from TouBiaoInfo's 0.
                    return 1;
                }

                /**
                 * Joins each row's flowNameStart with newlines between them and none at the end,
                 * so rows A, B, C give A, B and C on three lines. A null flowNameStart is appended
                 * as the text "null" by StringBuilder.
                 */
                public String getFlowStart() {
                    StringBuilder builder = new StringBuilder();
                    // Null and empty lists both yield an empty string, never null.
                    if (list == null) {
                        return builder.toString();
                    }
                    if (list.size() == 0) {
                        return builder.toString();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        LiuXiangList item = list.get(i);
                        // The first row is appended without a separator, so newlines only go
                        // between rows.
                        if (i == 0) {
                            builder.append(item.flowNameStart);
                        } else {
                            builder.append("\n");
                            builder.append(item.flowNameStart);
                        }
                    }
                    return builder.toString();
                }

                /**
                 * Mirror of getFlowStart over flowNameEnd. Keep the two in step so that line n of
                 * each result comes from the same row.
                 */
                public String getFlowEnd() {
                    StringBuilder builder = new StringBuilder();
                    if (list == null) {
                        return builder.toString();
                    }
                    if (list.size() == 0) {
                        return builder.toString();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        LiuXiangList item = list.get(i);
                        if (i == 0) {
                            builder.append(item.flowNameEnd);
                        } else {
                            builder.append("\n");
                            builder.append(item.flowNameEnd);
                        }
                    }
                    return builder.toString();
                }

                // 装车标识对应的图标资源
                public int getLoadStandardPic() {
                    // res ends up holding a generated resource id. Example: "20" picks the second
                    // constant, while "10,20" and the default return the same id, so an unmatched
                    // value gets the "10,20" image.
                    int res;
                    // A null loadStandard is switched as "", so it falls to the default.
                    // Matching is exact, so "20,10" or a value with spaces falls to the default.
                    switch (loadStandard == null ? "" : loadStandard) {
                        case "10":
                            res = 2131492878;
                            break;
                        case "20":
                            res = 2131492875;
                            break;
                        case "10,20":
                            res = 2131492874;
                            break;
                        default:
                            res = 2131492874;
                            break;
                    }
                    return res;
                }

                /**
                 * Chooses the label with the same precedence getPriceValue uses: a non-empty
                 * referencePriceTaxNo wins, then a non-empty markedPriceTaxNo. Example: an empty
                 * referencePriceTaxNo, markedPriceTaxNo "3.5" and hiredType "20" give 拦标价(元/吨).
                 */
                public String getPriceKey() {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(referencePriceTaxNo)) {
                        stringBuilder.append("参考价");
                    } else if (!TextUtils.isEmpty(markedPriceTaxNo)) {
                        stringBuilder.append("拦标价");
                    } else {
                        // With both prices empty, the label still reads 参考价, while getPriceValue
                        // returns an empty string.
                        stringBuilder.append("参考价");
                    }
                    // Calling equals on the literal keeps a null hiredType from throwing; null
                    // simply selects the per-ton unit.
                    if ("10".equals(hiredType)) {
                        stringBuilder.append("(元)");
                    } else {
                        stringBuilder.append("(元/吨)");
                    }
                    return stringBuilder.toString();
                }

                /**
                 * Formats whichever price getPriceKey labelled, via U.formatTwoDecimalsOrDefault.
                 * TextUtils.isEmpty treats null and "" alike, and when both prices are empty the
                 * result is an empty string without the helper being called.
                 */
                public String getPriceValue() {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(referencePriceTaxNo)) {
                        String price = U.formatTwoDecimalsOrDefault(referencePriceTaxNo);
                        stringBuilder.append(price);
                    } else if (!TextUtils.isEmpty(markedPriceTaxNo)) {
                        String price = U.formatTwoDecimalsOrDefault(markedPriceTaxNo);
                        stringBuilder.append(price);
                    }
                    return stringBuilder.toString();
                }

                /**
                 * One flow row. Within this file, only flowNameStart and flowNameEnd are read, by
                 * the aggregate's flow getters.
                 */
                public static class LiuXiangList {
                    private String flowNameStart; //起始流向

                    private String flowNameEnd; //终点流向
                    private String loadStandard; //装车标识

                    private String loadStandardName; //装车标识名称
                    private String dateStartSuffix; //流向起始地

                    private String dateEndSuffix; //流向目的地
                    private int returned;
                    private String hiredType;//货物类型

                    public String getFlowNameStart() {
                        return flowNameStart;
                    }

                    public String getFlowNameEnd() {
                        return flowNameEnd;
                    }

                    public String getLoadStandard() {
                        return loadStandard;
                    }

                    public String getLoadStandardName() {
                        return loadStandardName;
                    }

                    public String getDateStartSuffix() {
                        return dateStartSuffix;
                    }

                    public String getDateEndSuffix() {
                        return dateEndSuffix;
                    }

                    public int getReturned() {
                        return returned;
                    }

                    public String getHiredType() {
                        return hiredType;
                    }

                    public void setFlowNameStart(String flowNameStart) {
                        this.flowNameStart = flowNameStart;
                    }

                    public void setFlowNameEnd(String flowNameEnd) {
                        this.flowNameEnd = flowNameEnd;
                    }

                    public void setLoadStandard(String loadStandard) {
                        this.loadStandard = loadStandard;
                    }

                    public void setLoadStandardName(String loadStandardName) {
                        this.loadStandardName = loadStandardName;
                    }

                    public void setDateStartSuffix(String dateStartSuffix) {
                        this.dateStartSuffix = dateStartSuffix;
                    }

                    public void setDateEndSuffix(String dateEndSuffix) {
                        this.dateEndSuffix = dateEndSuffix;
                    }

                    public void setReturned(int returned) {
                        this.returned = returned;
                    }

                    public void setHiredType(String hiredType) {
                        this.hiredType = hiredType;
                    }
                }
            }
        }
    }

    /**
     * Returns the TouBiao page, or null if setData was never called.
     */
    public TouBiao getData() {
        return data;
    }

    public void setData(TouBiao data) {
        this.data = data;
    }
}
