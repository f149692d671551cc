/*
 * Models a paged response in three nested levels. The outer result carries a resultId and a DiaoDu
 * page. The page carries a list of DiaoDuInfo orders plus total and totalPages counts, and each
 * order carries its own list of TOrderItemModelListBean line items. Every getter returns what the
 * matching setter last stored, or the field's default, except isChengDu, which is computed from
 * the order source code on each call. The two item types extend MultiItem and report view types 0
 * and 1, so orders and their line items can sit in one list and still be told apart.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * Outer envelope. It adds only resultId and the page object to what Result provides, and both stay
 * null until their setters run.
 */
public class DiaoDuResult extends Result {

    /**
     * Status code strings kept exactly as given. As String constants they must be matched with
     * equals, not ==, against values that come from elsewhere.
     */
    public static  final String STATUS_NOW_10="ETST10";
    public static  final String STATUS_NOW_20="ETST20";
    public static  final String STATUS_HISTORY_30="ETST30";

    /**
     * Order source codes. isChengDu compares against a separate literal that is not one of these
     * four constants, so adding or changing a constant here does not affect that check.
     */
    public static  final String ORDER_SOURCE_10="WTLY10";
    public static  final String ORDER_SOURCE_20="WTLY20";
    public static  final String ORDER_SOURCE_30="WTLY30";
    public static  final String ORDER_SOURCE_40="WTLY40";


    /**
     * The page of orders. It is null until setData is called, so callers must check it before
     * reading the list or the counts.
     */
    private DiaoDu data;

    private String resultId;

    /**
     * Returns the stored page object itself, so changes made through it change this result.
     */
    public DiaoDu getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DiaoDu data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page of orders. total and totalPages are ints that default to 0, and data defaults to
     * null, so an unset page reads as zero counts with no list rather than an empty list.
     */
    public static class DiaoDu {
        private List<DiaoDuInfo> data;
        private int total;
        private int totalPages;

        /**
         * Returns the stored list reference, not a copy, or null if setData was never called.
         */
        public List<DiaoDuInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<DiaoDuInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * A single order row. Most String fields default to null. businessTime, orderSource and
         * remark default to the empty string, and totalWeight and transWeight default to "0", so
         * those getters return a non-null value until a setter replaces it, possibly with null.
         */
        public static class DiaoDuInfo extends MultiItem {
            /**
             * Public and without accessors, so it is read and written directly. It starts false on
             * every new instance.
             */
            public boolean isChecked;
            private String businessTime="";
            private String carrierCompanyId;
            private String companyId;
            private String companyName;
            private String consignorCompanyId;
            private String consignorCompanyName;
            private String createDate;
            private String createId;
            private String dateEndSuffix;
            private String dateStartSuffix;
            //目标城市
            private String endPoint;
            //订单号
            private String orderNo;
            //订单来源
            private String orderSource="";
            private String orderSourceName;
            private String pickNo;
            //计划状态
            private String planStatus;
            private String planStatusName;
            //备注
            private String remark="";
            /**
             * An int rather than a String like its neighbours, so it reads 0 when never set.
             */
            private int returned;
            private String settleStatus;
            //始发地
            private String startPoint;
            //状态
            private String status;
            private String statusName;
            /**
             * Line items of this order. The list is null until setTOrderItemModelList runs.
             */
            private List<TOrderItemModelListBean> tOrderItemModelList;

            /**
             * Kept as a String like the other amounts, so any arithmetic needs parsing. Unlike
             * totalWeight it has no "0" default and can be null.
             */
            private String totalPrice;
            private String totalSheet;
            //重量合计
            private String totalWeight="0";
            private String transSheet;
            private String transStatus;
            private String transStatusName;
            /**
             * Defaults to "0" like totalWeight, so parsing an unset value yields zero instead of
             * failing on null.
             */
            private String transWeight="0";
            private String updateId;

            private boolean isChengDu;

            /**
             * Returns "" rather than null when no time was set, because of the field initializer.
             */
            public String getBusinessTime() {
                return businessTime;
            }

            public String getCarrierCompanyId() {
                return carrierCompanyId;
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

            public String getConsignorCompanyName() {
                return consignorCompanyName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateId() {
                return createId;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public String getOrderNo() {
                return orderNo;
            }

            /**
             * Returns "" by default. isChengDu reads this same value, so whatever is stored here
             * decides that result.
             */
            public String getOrderSource() {
                return orderSource;
            }

            public String getOrderSourceName() {
                return orderSourceName;
            }

            public String getPickNo() {
                return pickNo;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public String getPlanStatusName() {
                return planStatusName;
            }

            /**
             * Returns "" by default, so it can be shown or concatenated without a null check until
             * a setter stores null.
             */
            public String getRemark() {
                return remark;
            }

            public int getReturned() {
                return returned;
            }

            public String getSettleStatus() {
                return settleStatus;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * Hands out the stored list itself, so adding or removing items through it changes
             * this order.
             */
            public List<TOrderItemModelListBean> getTOrderItemModelList() {
                return tOrderItemModelList;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getTotalSheet() {
                return totalSheet;
            }

            /**
             * Returns "0" until set, not null.
             */
            public String getTotalWeight() {
                return totalWeight;
            }

            public String getTransSheet() {
                return transSheet;
            }

            public String getTransStatus() {
                return transStatus;
            }

            public String getTransStatusName() {
                return transStatusName;
            }

            public String getTransWeight() {
                return transWeight;
            }

            public String getUpdateId() {
                return updateId;
            }

            /**
             * Derived, not stored: the result depends only on the current orderSource and is
             * recomputed on each call.
             */
            public boolean isChengDu() {

                // isEmpty catches both null and "" first, so equals is never called on a null
                // reference. For example, orderSource "WTLY70" gives true, while "WTLY10", the
                // default "" or null after setOrderSource(null) all give false.
                return !TextUtils.isEmpty(this.getOrderSource()) &&
                        this.getOrderSource().equals("WTLY70");

            }

            public void setBusinessTime(String businessTime) {
                this.businessTime = businessTime;
            }

            public void setCarrierCompanyId(String carrierCompanyId) {
                this.carrierCompanyId = carrierCompanyId;
            }

            public void setChengDu(boolean chengDu) {
                isChengDu = chengDu;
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

            public void setConsignorCompanyName(String consignorCompanyName) {
                this.consignorCompanyName = consignorCompanyName;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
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

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * Changing this value also changes what isChengDu returns, because that method reads
             * orderSource on every call.
             */
            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public void setOrderSourceName(String orderSourceName) {
                this.orderSourceName = orderSourceName;
            }

            public void setPickNo(String pickNo) {
                this.pickNo = pickNo;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public void setPlanStatusName(String planStatusName) {
                this.planStatusName = planStatusName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSettleStatus(String settleStatus) {
                this.settleStatus = settleStatus;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            /**
             * Stores the caller's list reference as is, so later edits to that list show up in
             * this order.
             */
            public void setTOrderItemModelList(List<TOrderItemModelListBean> tOrderItemModelList) {
                this.tOrderItemModelList = tOrderItemModelList;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTotalSheet(String totalSheet) {
                this.totalSheet = totalSheet;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public void setTransSheet(String transSheet) {
                this.transSheet = transSheet;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }

            public void setTransStatusName(String transStatusName) {
                this.transStatusName = transStatusName;
            }

            public void setTransWeight(String transWeight) {
                this.transWeight = transWeight;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            /**
             * View type 0 marks an order row, distinct from the 1 that its line items return.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }

            /**
             * One line item of an order. As a static nested class it can be created without any
             * DiaoDuInfo instance. Almost all quantity and price fields are Strings that default
             * to "0", and text fields such as productName, specDesc and the point names default to
             * "". Those getters are therefore non-null until a setter stores null.
             */
            public static class TOrderItemModelListBean extends MultiItem {
                /**
                 * These three flags are public and have no accessors. They start as false, 0 and
                 * 0.0 on each new instance and are read and written directly.
                 */
                public boolean isChecked;
                public int hasDivisionNo;
                public double hasDivisionWeight;
                private String companyId;
                private String createDate;
                private String createId;
                private String dateEndSuffix;
                private String dateStartSuffix;
                //目标城市
                private String endPoint="";
                //目标城市
                private String endPointName="";
                /**
                 * A String, not a boolean, and null until set, so it must be compared as text.
                 */
                private String isTax;
                //单据分项号
                private String orderItemNo;
                //订单号
                private String orderNo;
                private String parentCompanyId;
                private String parentOrderItemNo;
                //父单号(订单号)
                private String parentOrderNo;
                private String pickItemNo;
                //产品名称
                private String productName="";
                private String receiveType;

                /**
                 * Defaults to "" like the text fields, so its getter is non-null until set.
                 */
                private String requestServiceTime="";
                /**
                 * An int, so it reads 0 when never set.
                 */
                private int returned;
                //规格型号信息
                private String specDesc="";
                //始发地
                private String startPoint="";
                //始发地
                private String startPointName="";
                private String status;
                /**
                 * Each plain field and its Item counterpart (totalPrice and totalPriceItem,
                 * totalSheet and totalSheetItem, and so on) is stored separately with its own
                 * setter. Nothing here keeps the two in step.
                 */
                private String totalPrice="0";
                private String totalPriceItem="0";
                //总件数
                private String totalSheet="0";
                private String totalSheetItem="0";
                //重量合计
                private String totalWeight="0";
                private String totalWeightItem="0";
                /**
                 * tranUnitPrice and unitPrice are independent fields, and setting one does not
                 * update the other.
                 */
                private String tranUnitPrice="0";
                private String transSheet="0";
                private String transSheetItem="0";
                private String transWeight="0";
                private String transWeightItem="0";
                private String unitPrice="0";
                private String updateId;



                public String getCompanyId() {
                    return companyId;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getCreateId() {
                    return createId;
                }

                public String getDateEndSuffix() {
                    return dateEndSuffix;
                }

                public String getDateStartSuffix() {
                    return dateStartSuffix;
                }

                public String getEndPoint() {
                    return endPoint;
                }

                public String getEndPointName() {
                    return endPointName;
                }

                public String getIsTax() {
                    return isTax;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getParentCompanyId() {
                    return parentCompanyId;
                }

                public String getParentOrderItemNo() {
                    return parentOrderItemNo;
                }

                public String getParentOrderNo() {
                    return parentOrderNo;
                }

                public String getPickItemNo() {
                    return pickItemNo;
                }

                public String getProductName() {
                    return productName;
                }

                public String getReceiveType() {
                    return receiveType;
                }

                public String getRequestServiceTime() {
                    return requestServiceTime;
                }

                public int getReturned() {
                    return returned;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public String getStartPoint() {
                    return startPoint;
                }

                public String getStartPointName() {
                    return startPointName;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns "0" until set, so a caller that parses it gets zero for an unset price.
                 */
                public String getTotalPrice() {
                    return totalPrice;
                }

                public String getTotalPriceItem() {
                    return totalPriceItem;
                }

                public String getTotalSheet() {
                    return totalSheet;
                }

                public String getTotalSheetItem() {
                    return totalSheetItem;
                }

                public String getTotalWeight() {
                    return totalWeight;
                }

                public String getTotalWeightItem() {
                    return totalWeightItem;
                }

                public String getTranUnitPrice() {
                    return tranUnitPrice;
                }

                public String getTransSheet() {
                    return transSheet;
                }

                public String getTransSheetItem() {
                    return transSheetItem;
                }

                public String getTransWeight() {
                    return transWeight;
                }

                public String getTransWeightItem() {
                    return transWeightItem;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public String getUpdateId() {
                    return updateId;
                }

                public void setCompanyId(String companyId) {
                    this.companyId = companyId;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setCreateId(String createId) {
                    this.createId = createId;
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

                public void setEndPointName(String endPointName) {
                    this.endPointName = endPointName;
                }

                public void setIsTax(String isTax) {
                    this.isTax = isTax;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setParentCompanyId(String parentCompanyId) {
                    this.parentCompanyId = parentCompanyId;
                }

                public void setParentOrderItemNo(String parentOrderItemNo) {
                    this.parentOrderItemNo = parentOrderItemNo;
                }

                public void setParentOrderNo(String parentOrderNo) {
                    this.parentOrderNo = parentOrderNo;
                }

                public void setPickItemNo(String pickItemNo) {
                    this.pickItemNo = pickItemNo;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setReceiveType(String receiveType) {
                    this.receiveType = receiveType;
                }

                public void setRequestServiceTime(String requestServiceTime) {
                    this.requestServiceTime = requestServiceTime;
                }

                public void setReturned(int returned) {
                    this.returned = returned;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }

                public void setStartPoint(String startPoint) {
                    this.startPoint = startPoint;
                }

                public void setStartPointName(String startPointName) {
                    this.startPointName = startPointName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setTotalPriceItem(String totalPriceItem) {
                    this.totalPriceItem = totalPriceItem;
                }

                public void setTotalSheet(String totalSheet) {
                    this.totalSheet = totalSheet;
                }

                public void setTotalSheetItem(String totalSheetItem) {
                    this.totalSheetItem = totalSheetItem;
                }

                public void setTotalWeight(String totalWeight) {
                    this.totalWeight = totalWeight;
                }

                public void setTotalWeightItem(String totalWeightItem) {
                    this.totalWeightItem = totalWeightItem;
                }

                public void setTranUnitPrice(String tranUnitPrice) {
                    this.tranUnitPrice = tranUnitPrice;
                }

                public void setTransSheet(String transSheet) {
                    this.transSheet = transSheet;
                }

                public void setTransSheetItem(String transSheetItem) {
                    this.transSheetItem = transSheetItem;
                }

                public void setTransWeight(String transWeight) {
                    this.transWeight = transWeight;
                }

                public void setTransWeightItem(String transWeightItem) {
                    this.transWeightItem = transWeightItem;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUpdateId(String updateId) {
                    this.updateId = updateId;
                }

                @Override
                public int getItemViewType() {
                    // View type 1 sets line items apart from order rows, which return 0.
                    return 1;
                }
            }
        }
    }

}
