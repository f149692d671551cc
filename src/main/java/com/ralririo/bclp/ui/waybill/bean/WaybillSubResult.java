/*
 * Models one page of waybill sub-records returned by the server, with a result id and a list of
 * entries that each describe a shipment's route, consignee, vessel berth and product lines. Each
 * entry turns its raw fields into display text: it picks one business number with a matching
 * label, joins the product lines into a single summary, and builds a vessel line from the ship,
 * berth and scale locations. Entries report a fixed view type so a multi-type list can choose
 * their layout.
 */
package com.ralririo.bclp.ui.waybill.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class WaybillSubResult extends Result {

    /**
     * Entries for this page; null until set, so callers must check it before iterating.
     */
    private List<WaybillSubInfo> data;

    private String resultId;

    public List<WaybillSubInfo> getData() {
        return data;
    }

    public void setData(List<WaybillSubInfo> data) {
        this.data = data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One waybill sub-record. Most string fields start as empty strings, so their getters and the
     * text built from them read as empty rather than null until a setter stores null.
     */
    public static class WaybillSubInfo extends MultiItem {

        private List<String> consigneePhones;

        private String destinationAddress = "";

        private String originAddress = "";

        private String requiredDeliveryTime = "";

        /**
         * The date suffixes and mainId start as null, unlike the other strings, so their getters
         * can return null.
         */
        private String dateStartSuffix;

        private String dateEndSuffix;

        private String loadingNo = "";

        private String logisticsBusiNo = "";

        private String contractNo = "";

        private String consigneeName = "";

        private String shipName = "";

        private String berthLocation = "";

        private String scalesLocation = "";

        private String mainId;

        private int returned;

        private int waybillItemNum;

        private double divisionWeight;

        private List<ProductTypesBean> productTypeList;

        public String getBerthLocation() {
            return berthLocation;
        }

        /**
         * Returns the first non-empty number in the order contract number, loading number,
         * logistics business number, or "" if all are empty. For example, contractNo "" and
         * loadingNo "L1" give "L1" even when logisticsBusiNo is also set.
         */
        public String getBusinessCode() {
            return !TextUtils.isEmpty(contractNo) ? contractNo : (!TextUtils.isEmpty(loadingNo)?loadingNo:(!TextUtils.isEmpty(logisticsBusiNo)?logisticsBusiNo:""));
        }

        /**
         * Returns the label for whichever number getBusinessCode picks, using the same priority.
         * When all three are empty it still returns the logistics-business label, so a label is
         * shown next to an empty code.
         */
        public String getBusinessCodeKey() {
            return !TextUtils.isEmpty(contractNo) ? "合同号" : (!TextUtils.isEmpty(loadingNo)?"主装车清单号":(!TextUtils.isEmpty(logisticsBusiNo)?"物流业务号":"物流业务号"));
        }

        /**
         * Same choice as getBusinessCodeKey, but each label ends with a full-width colon for use
         * as an inline caption.
         */
        public String getBusinessCodeName() {
            return !TextUtils.isEmpty(contractNo) ? "合同号：" : (!TextUtils.isEmpty(loadingNo)?"主装车清单号：":(!TextUtils.isEmpty(logisticsBusiNo)?"物流业务号：":"物流业务号："));
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public List<String> getConsigneePhones() {
            return consigneePhones;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public double getDivisionWeight() {
            return divisionWeight;
        }

        public String getMainId() {
            return mainId;
        }

        public String getOriginAddress() {
            return originAddress;
        }

        /**
         * Joins every non-null product line as "type weight t/count 件", with two spaces between
         * lines. A line with type A, weight 1.5 and count 3 followed by one with type B, weight
         * 2.0 and count 4 gives "A 1.5t/3件  B 2.0t/4件". A null or empty list gives "", and null
         * elements are skipped without adding a separator.
         */
        public String getProductType() {
            String productType = "";
            if(getProductTypeList()!=null && getProductTypeList().size()>0){
                int size = getProductTypeList().size();
                for(int i = 0; i < size; i++){
                    if(getProductTypeList().get(i)!=null){
                        productType = productType + (productType.isEmpty()?"":"  ") + getProductTypeList().get(i).getProductType()+" "+ getProductTypeList().get(i).getActWeight()+"t/"+ getProductTypeList().get(i).getActNo()+"件";
                    }
                }
            }
            return productType;
        }

        public List<ProductTypesBean> getProductTypeList() {
            return productTypeList;
        }

        public String getRequiredDeliveryTime() {
            return requiredDeliveryTime;
        }

        public int getReturned() {
            return returned;
        }

        public String getScalesLocation() {
            return scalesLocation;
        }

        /**
         * Builds "ship（泊位berth；磅位scale）" with full-width punctuation. Empty fields still keep
         * their labels, so with no berth or scale set the result is "ship（泊位；磅位）".
         */
        public String getShipInfoValue() {
            return shipName + "（泊位" + berthLocation + "；磅位" + scalesLocation + "）";
        }

        public String getShipName() {
            return shipName;
        }

        public int getWaybillItemNum() {
            return waybillItemNum;
        }

        public void setBerthLocation(String berthLocation) {
            this.berthLocation = berthLocation;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhones(List<String> consigneePhones) {
            this.consigneePhones = consigneePhones;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public void setDivisionWeight(double divisionWeight) {
            this.divisionWeight = divisionWeight;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public void setOriginAddress(String originAddress) {
            this.originAddress = originAddress;
        }

        public void setProductTypeList(List<ProductTypesBean> productTypeList) {
            this.productTypeList = productTypeList;
        }

        public void setRequiredDeliveryTime(String requiredDeliveryTime) {
            this.requiredDeliveryTime = requiredDeliveryTime;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setScalesLocation(String scalesLocation) {
            this.scalesLocation = scalesLocation;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setWaybillItemNum(int waybillItemNum) {
            this.waybillItemNum = waybillItemNum;
        }

        /**
         * Fixed view type for this item in a MultiItem list. Other MultiItem kinds must use a
         * different number to get a different layout.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }
    }

}
