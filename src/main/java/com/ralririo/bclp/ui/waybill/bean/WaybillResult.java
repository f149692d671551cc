/*
 * Models a paged waybill list response on top of Result: a DataBean pairs a resultId with a list
 * of Waybill rows, and total and totalPages carry the paging counts. Each Waybill holds raw fields
 * plus nested lists of origins, destinations, product types and items. Derived getters read those
 * lists to build display text: joined place names with counts, a product summary, deduplicated
 * business numbers and a labelled business code. Status label and status colour both switch on
 * status first and, only for the signed state, on receiptStatus, so the two must be changed
 * together. Waybill and its nested beans implement Serializable; DataBean does not.
 */
package com.ralririo.bclp.ui.waybill.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 运单实体类
 */
public class WaybillResult extends Result {
    /**
     * Status codes are strings, so the switches below compare them with equals; a status outside
     * these four values falls to the default branches and yields an empty label and an empty
     * colour.
     */
    public static final String STATE_LOADING = "10";//待装货
    public static final String STATE_LOADED = "20"; //待卸货
    public static final String STATE_SIGNED = "30"; //已交签收回单
    public static final String STATE_DONE = "40";   //已完成

    //10:承运商 20:货主
    public static final String SOURCE_CARRIER = "10";
    public static final String SOURCE_CONSIGN = "20";

    //回单状态 10 已交回单 20 返单驳回 30 已返单 40 已返款
    public static final String RECEIPT_STATE_10 = "10";
    public static final String RECEIPT_STATE_20 = "20";
    public static final String RECEIPT_STATE_30 = "30";
    public static final String RECEIPT_STATE_40 = "40";

    /**
     * Nested payload; it stays null until setData is called, so callers must check it before
     * reading the list.
     */
    private DataBean data;
    /**
     * Paging counts are stored exactly as set; nothing here checks that total and totalPages agree
     * with the size of the list in data.
     */
    private int total;
    private int totalPages;

    public DataBean getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Inner payload of the response; its list may be null, and no getter here replaces a null list
     * with an empty one.
     */
    public static class DataBean {

        private String resultId;
        private List<Waybill> data;

        public String getResultId() {
            return resultId;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }

        public List<Waybill> getData() {
            return data;
        }

        public void setData(List<Waybill> data) {
            this.data = data;
        }
    }

    /**
     * One waybill row in a list; besides plain fields it offers getters that turn its nested lists
     * into ready-made display strings.
     */
    public static class Waybill extends MultiItem implements Serializable {

        /**
         * These strings start as "", so a freshly built instance returns "" rather than null; id,
         * the price totals, both suffixes, waybillItemSource and noReturnCount have no default and
         * may be null.
         */
        private String carrierName = "";
        private String createDate = "";
        private String receiptStatus = "";
        private String status = "";
        private String vehicleNo = "";
        private String waybillNo = "";
        private String receiptImage = "";
        private String driverName = "";
        private String driverPhone = "";
        private String driverCode = "";
        private String consignorName = "";
        private String warehouseOutTime = "";
        private String remark = "";
        private String receiptVerifyOpinion = "";
        /**
         * Only the exact value "1" makes isBulkCargoType return true.
         */
        private String bulkCargoType = "";//1 散装运价
        private String id;
        /**
         * Both price totals are kept as text and never parsed or added up in this class.
         */
        private String totalPriceTax;//实税总额
        private String totalPriceTaxNo;//未税总额
        private List<DestinationNamesBean> destinationNames;
        private List<ProductTypesBean> productTypes;
        private List<String> wayBillItemNos;

        /**
         * Source for getLogisticsBusiNo, getBusinessSource and getBussinessCode; each of them
         * treats a null list as having no items.
         */
        private List<WaybillItem> wayBillItems;
        private double actTotalWeight;
        private double actTotalNo;
        /**
         * Has no setter, and getLogisticsBusiNo builds its result from wayBillItems instead of
         * reading this field.
         */
        private String logisticsBusiNo = "";//物流业务号
        private String dateStartSuffix;//开始时间后缀
        private String dateEndSuffix;//结束时间后缀

        private List<OriginNamesBean> originNames;//起点名称
        private String waybillItemSource;//数据源 10 承运商 20 货主

        /**
         * The unreturned count is held as text while the returned count is an int; neither is
         * checked against the other here.
         */
        private String noReturnCount;//未返件数
        private int returned;//已返件数

        /**
         * Returns 0 for every instance, so all waybills report the same view type.
         */
        @Override
        public int getItemViewType() {
            return 0;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        /**
         * Joins destination names with "、", adding the count in brackets only when it exceeds 1;
         * for entries (X,1),(Y,3) the result is "X、Y(3)". Null entries are skipped, but the
         * separator is chosen by list position, not by whether a later entry is printed. A null
         * list gives "".
         */
        public String getDestinationName() {
            String destinationName = "";
            if (getDestinationNames() != null) {
                int size = getDestinationNames().size();
                for (int i = 0; i < size; i++) {
                    if (getDestinationNames().get(i) != null) {
                        String s = "";
                        if (getDestinationNames().get(i).getCount() > 1) {
                            s = "(" + getDestinationNames().get(i).getCount() + ")";
                        }
                        destinationName += getDestinationNames().get(i).getODName() + s + (i == size - 1 ? "" : "、");
                    }
                }
            }
            return destinationName;
        }

        public List<DestinationNamesBean> getDestinationNames() {
            return destinationNames;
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

        public String getId() {
            return id;
        }

        /**
         * Joins each item's logistics number with "/", skipping any number already contained in
         * the text built so far; items "A1","A1","B2" give "A1/B2". Because the check is a
         * substring test, an empty number is always skipped and a number found inside an earlier
         * one is dropped too.
         */
        public String getLogisticsBusiNo() {
            String busiNo = "";
            if (wayBillItems != null) {
                for (int i = 0; i < wayBillItems.size(); i++) {
                    WaybillItem item = wayBillItems.get(i);
                    if (!busiNo.contains(item.getLogisticsBusiNo())) {
                        busiNo += (busiNo.isEmpty() ? "" : "/") + item.getLogisticsBusiNo();
                    }
                }
            }
            return busiNo;
        }

        public String getNoReturnCount() {
            return noReturnCount;
        }

        /**
         * Same joining rule as getDestinationName applied to originNames: "、" between entries,
         * "(n)" only when the count exceeds 1, null entries skipped, "" for a null list.
         */
        public String getOriginName() {
            String originName = "";
            if (getOriginNames() != null) {
                int size = getOriginNames().size();
                for (int i = 0; i < size; i++) {
                    if (getOriginNames().get(i) != null) {
                        String s = "";
                        if (getOriginNames().get(i).getCount() > 1) {
                            s = "(" + getOriginNames().get(i).getCount() + ")";
                        }
                        originName += getOriginNames().get(i).getODName() + s + (i == size - 1 ? "" : "、");
                    }
                }
            }
            return originName;
        }

        public List<OriginNamesBean> getOriginNames() {
            return originNames;
        }

        /**
         * Builds one "type weight t/count 件" block per non-null product type, with two spaces
         * between blocks; type "Steel", weight "10", count "5" gives "Steel 10t/5件". Weight and
         * count are inserted as the stored text, so empty values print as empty.
         */
        public String getProductType() {
            StringBuilder productInfo = new StringBuilder();
            if (getProductTypes() != null) {
                int size = getProductTypes().size();
                for (int i = 0; i < size; i++) {
                    if (getProductTypes().get(i) != null) {
                        productInfo.append(productInfo.length() == 0 ? "" : "  ").append(getProductTypes().get(i).getProductType()).append(" ")
                                .append(getProductTypes().get(i).getActWeight()).append("t/").append(getProductTypes().get(i).getActNo()).append("件");
                    }
                }
            }
            return productInfo.toString();
        }

        public List<ProductTypesBean> getProductTypes() {
            return productTypes;
        }

        public String getReceiptImage() {
            return receiptImage;
        }

        public String getReceiptStatus() {
            return receiptStatus;
        }

        public String getReceiptVerifyOpinion() {
            return receiptVerifyOpinion;
        }

        public String getRemark() {
            return remark;
        }

        public int getReturned() {
            return returned;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns a hex colour string: blue for the loading, loaded and done states, red only when
         * signed and the receipt was rejected (RECEIPT_STATE_20), and "" for unknown statuses.
         * Switching on a String throws NullPointerException when it is null, so status must not be
         * null.
         */
        public String getStatusColor() {
            String color = "";
            switch (status) {
                case STATE_DONE://已完成
                    color = "#377ef7";
                    break;
                case STATE_SIGNED://已交签收回单
                    // Any receipt status other than 20, including "" and unknown codes, falls
                    // through to the blue branch.
                    switch (receiptStatus) {
                        case RECEIPT_STATE_20: //已驳回
                            color = "#e74243";
                            break;
                        case RECEIPT_STATE_10:
                        case RECEIPT_STATE_30:
                        case RECEIPT_STATE_40:
                        default:
                            color = "#377ef7";
                            break;
                    }
                    break;
                case STATE_LOADING: //待装货
                case STATE_LOADED:  //待卸货
                    color = "#377ef7";
                    break;
                default:
                    color = "";
                    break;
            }
            return color;
        }

        /**
         * Maps status to a display label, and for the signed state the receipt status decides it:
         * 30 or 40 give "已返单", 20 gives "返单驳回", while 10 or any other value gives "". Done maps to
         * "已结束". Like getStatusColor, status and, in the signed case, receiptStatus must not be
         * null.
         */
        public String getStatusName() {
            String statusName = "";
            switch (status) {
                case STATE_DONE://已完成
                    statusName = "已结束";
                    break;
                case STATE_SIGNED://已交签收回单
                    switch (receiptStatus) {
                        case RECEIPT_STATE_30: //已返单
                        case RECEIPT_STATE_40: //已返款
                            statusName = "已返单";
                            break;
                        case RECEIPT_STATE_20: //已驳回
                            statusName = "返单驳回";
                            break;
                        case RECEIPT_STATE_10: //已交回单
                        default:
                            statusName = "";
                            break;
                    }
                    break;
                case STATE_LOADED://待卸货
                    statusName = "待卸货";
                    break;
                case STATE_LOADING: //待装货
                    statusName = "待装货";
                    break;
                default:
                    statusName = "";
                    break;
            }
            return statusName;
        }

        public String getTotalPriceTax() {
            return totalPriceTax;
        }

        public String getTotalPriceTaxNo() {
            return totalPriceTaxNo;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getWarehouseOutTime() {
            return warehouseOutTime;
        }

        /**
         * Returns the field as stored, null included; compare getWaybillItemNos just below.
         */
        public List<String> getWayBillItemNos() {
            return wayBillItemNos;
        }

        /**
         * Never returns null: when the field is null it returns a new empty list that is not
         * stored, so adding to it does not change this waybill.
         */
        public List<String> getWaybillItemNos() {
            return wayBillItemNos == null ? new ArrayList<String>() : wayBillItemNos;
        }

        public String getWaybillItemSource() {
            return waybillItemSource;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDestinationNames(List<DestinationNamesBean> destinationNames) {
            this.destinationNames = destinationNames;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setNoReturnCount(String noReturnCount) {
            this.noReturnCount = noReturnCount;
        }

        public void setOriginNames(List<OriginNamesBean> originNames) {
            this.originNames = originNames;
        }

        public void setProductTypes(List<ProductTypesBean> productTypes) {
            this.productTypes = productTypes;
        }

        public void setReceiptImage(String receiptImage) {
            this.receiptImage = receiptImage;
        }

        public void setReceiptStatus(String receiptStatus) {
            this.receiptStatus = receiptStatus;
        }

        public void setReceiptVerifyOpinion(String receiptVerifyOpinion) {
            this.receiptVerifyOpinion = receiptVerifyOpinion;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalPriceTax(String totalPriceTax) {
            this.totalPriceTax = totalPriceTax;
        }

        public void setTotalPriceTaxNo(String totalPriceTaxNo) {
            this.totalPriceTaxNo = totalPriceTaxNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setWarehouseOutTime(String warehouseOutTime) {
            this.warehouseOutTime = warehouseOutTime;
        }

        public void setWayBillItemNos(List<String> wayBillItemNos) {
            this.wayBillItemNos = wayBillItemNos;
        }

        public void setWaybillItemSource(String waybillItemSource) {
            this.waybillItemSource = waybillItemSource;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        /**
         * A destination name with how many times it occurs; getDestinationName prints the count
         * only when it is greater than 1.
         */
        public static class DestinationNamesBean implements Serializable {
            private int count;
            private String oDName = "";

            public int getCount() {
                return count;
            }

            public String getODName() {
                return oDName;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setODName(String ODName) {
                this.oDName = ODName;
            }
        }

        /**
         * Same shape as DestinationNamesBean, read by getOriginName with the same count rule.
         */
        public static class OriginNamesBean implements Serializable {
            private int count;
            private String oDName = "";

            public int getCount() {
                return count;
            }

            public String getODName() {
                return oDName;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setODName(String ODName) {
                this.oDName = ODName;
            }
        }

        /**
         * Per-product line; getProductType reads only productType, actWeight and actNo, inserting
         * them verbatim.
         */
        public static class ProductTypesBean implements Serializable {
            private String actNo = "";
            private String actWeight = "";
            private String productType = "";
            private String dateStartSuffix;//开始时间后缀
            private String dateEndSuffix;//结束时间后缀
            private double divisionWeight;//分摊重量
            private int returned;//是否已返件
            private String waybillItemNo;//运单编号
            private int waybillItemNum;

            public String getActNo() {
                return actNo;
            }

            public String getActWeight() {
                return actWeight;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public double getDivisionWeight() {
                return divisionWeight;
            }

            public String getProductType() {
                return productType;
            }

            public int getReturned() {
                return returned;
            }

            public String getWaybillItemNo() {
                return waybillItemNo;
            }

            public int getWaybillItemNum() {
                return waybillItemNum;
            }

            public void setActNo(String actNo) {
                this.actNo = actNo;
            }

            public void setActWeight(String actWeight) {
                this.actWeight = actWeight;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDivisionWeight(double divisionWeight) {
                this.divisionWeight = divisionWeight;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setWaybillItemNo(String waybillItemNo) {
                this.waybillItemNo = waybillItemNo;
            }

            public void setWaybillItemNum(int waybillItemNum) {
                this.waybillItemNum = waybillItemNum;
            }
        }

        /**
         * The literal sits on the left of equals, so a null bulkCargoType returns false instead of
         * throwing.
         */
        public boolean isBulkCargoType() {//散装运价
            return "1".equals(bulkCargoType);
        }

        public String getBulkCargoType() {
            return bulkCargoType;
        }

        public void setBulkCargoType(String bulkCargoType) {
            this.bulkCargoType = bulkCargoType;
        }

        public double getActTotalNo() {
            return actTotalNo;
        }

        public void setActTotalNo(double actTotalNo) {
            this.actTotalNo = actTotalNo;
        }

        public double getActTotalWeight() {
            return actTotalWeight;
        }

        public void setActTotalWeight(double actTotalWeight) {
            this.actTotalWeight = actTotalWeight;
        }

        public List<WaybillItem> getWayBillItems() {
            return wayBillItems;
        }

        public void setWayBillItems(List<WaybillItem> wayBillItems) {
            this.wayBillItems = wayBillItems;
        }

        /**
         * One item of the waybill; its contract, loading and logistics numbers feed
         * getBussinessCode, and its business source feeds getBusinessSource.
         */
        public static class WaybillItem implements Serializable {
            private String businessSource = "";
            private String loadingNo = "";
            private String waybillItemNo = "";
            private String logisticsBusiNo = "";
            /**
             * Unlike the other fields, count has no default and may be null.
             */
            private String count;
            private String contractNo = "";

            public String getBusinessSource() {
                return businessSource;
            }

            public String getContractNo() {
                return contractNo;
            }

            public String getCount() {
                return count;
            }

            public String getLoadingNo() {
                return loadingNo;
            }

            public String getLogisticsBusiNo() {
                return logisticsBusiNo;
            }

            public String getWaybillItemNo() {
                return waybillItemNo;
            }

            public void setBusinessSource(String businessSource) {
                this.businessSource = businessSource;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setLoadingNo(String loadingNo) {
                this.loadingNo = loadingNo;
            }

            public void setLogisticsBusiNo(String logisticsBusiNo) {
                this.logisticsBusiNo = logisticsBusiNo;
            }

            public void setWaybillItemNo(String waybillItemNo) {
                this.waybillItemNo = waybillItemNo;
            }
        }

        /**
         * Reads only the first item; a null or empty item list gives "", and later items are
         * ignored even if they differ.
         */
        public String getBusinessSource() {
            String businessSource = "";
            if (wayBillItems != null && wayBillItems.size() > 0) {
                businessSource = wayBillItems.get(0).getBusinessSource();
            }
            return businessSource;
        }

        /**
         * For each item the number is taken from contractNo, else loadingNo, else logisticsBusiNo,
         * and appended with "/" unless the text already contains it. The title is reset on every
         * item that supplies a number, so one label, from the last such item, heads numbers of all
         * kinds. Items C1 (contract) then L1 (loading) give "主装车清单号：C1/L1". No usable numbers give
         * "".
         */
        public String getBussinessCode() {
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sbTitle = new StringBuilder();
            sbTitle.append("");
            if (wayBillItems != null) {
                for (int i = 0; i < wayBillItems.size(); i++) {
                    WaybillItem waybillItem = wayBillItems.get(i);
                    if (TextUtils.isEmpty(waybillItem.getContractNo())) {
                        if (!TextUtils.isEmpty(waybillItem.getLoadingNo())) {
                            // Clearing before appending keeps exactly one label in the title;
                            // without it labels from earlier items would pile up in front of the
                            // numbers.
                            sbTitle.setLength(0);
                            sbTitle.append("主装车清单号：");
                            // The substring test also drops a number that appears inside one
                            // already added, such as "12" after "123".
                            if (!sb1.toString().contains(waybillItem.getLoadingNo())) {
                                sb1.append(sb1.length() == 0 ? "" : "/").append(waybillItem.getLoadingNo());
                            }
                        } else if (!TextUtils.isEmpty(waybillItem.getLogisticsBusiNo())) {
                            sbTitle.setLength(0);
                            sbTitle.append("物流业务号：");
                            if (!sb1.toString().contains(waybillItem.getLogisticsBusiNo())) {
                                sb1.append(sb1.length() == 0 ? "" : "/").append(waybillItem.getLogisticsBusiNo());
                            }
                        }
                    } else {
                        sbTitle.setLength(0);
                        sbTitle.append("合同号：");
                        // A non-empty contract number wins even when the same item also has
                        // loading or logistics numbers; those are then not added.
                        if (!sb1.toString().contains(waybillItem.getContractNo())) {
                            sb1.append(sb1.length() == 0 ? "" : "/").append(waybillItem.getContractNo());
                        }
                    }
                }
            }
            return sbTitle.toString() + sb1.toString();
        }
    }


}
