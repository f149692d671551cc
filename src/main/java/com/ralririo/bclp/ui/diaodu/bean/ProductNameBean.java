/*
 * Plain data holder for one product entry, exposing each field through a getter and setter pair
 * with no checks or conversion. Every value except returned is a String, so prices, weights and
 * lengths must be parsed by whoever uses them.
 */
package com.ralririo.bclp.ui.diaodu.bean;

public class ProductNameBean {

    private String companyId;
    private String createDate;
    private String createId;
    private String dateEndSuffix;
    private String dateStartSuffix;
    private String isUse;
    /**
     * lengthStart and lengthEnd, like weightBegin and weightEnd below, are stored as a pair of
     * independent strings; nothing here checks that the start is not above the end.
     */
    private String lengthEnd;
    private String lengthStart;
    private String prodKind;
    /**
     * Two price strings are held side by side; neither is validated, so an empty or non-numeric
     * value reaches callers unchanged.
     */
    private String prodKindPrice;
    private String prodKindPriceOut;
    private String remark;
    /**
     * The only primitive field: it defaults to 0 when never set, whereas the String fields default
     * to null.
     */
    private int returned;
    private String rowid;
    private String spections;
    private String updateDate;
    private String updateId;
    private String weight;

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

    public String getIsUse() {
        return isUse;
    }

    public String getLengthEnd() {
        return lengthEnd;
    }

    public String getLengthStart() {
        return lengthStart;
    }

    public String getProdKind() {
        return prodKind;
    }

    public String getProdKindPrice() {
        return prodKindPrice;
    }

    public String getProdKindPriceOut() {
        return prodKindPriceOut;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns 0 if setReturned was never called.
     */
    public int getReturned() {
        return returned;
    }

    public String getRowid() {
        return rowid;
    }

    public String getSpections() {
        return spections;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Reads a field declared further down; where a field sits in the class body has no effect on
     * access from methods.
     */
    public String getWeightBegin() {
        return weightBegin;
    }

    public String getWeightEnd() {
        return weightEnd;
    }

    /**
     * Declared after the getters, yet these behave like every other field: null until their
     * setters run.
     */
    private String weightBegin;
    private String weightEnd;

    /**
     * Setters assign the argument as given, so passing null clears the stored value.
     */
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

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setLengthEnd(String lengthEnd) {
        this.lengthEnd = lengthEnd;
    }

    public void setLengthStart(String lengthStart) {
        this.lengthStart = lengthStart;
    }

    public void setProdKind(String prodKind) {
        this.prodKind = prodKind;
    }

    public void setProdKindPrice(String prodKindPrice) {
        this.prodKindPrice = prodKindPrice;
    }

    public void setProdKindPriceOut(String prodKindPriceOut) {
        this.prodKindPriceOut = prodKindPriceOut;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setSpections(String spections) {
        this.spections = spections;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightBegin(String weightBegin) {
        this.weightBegin = weightBegin;
    }

    public void setWeightEnd(String weightEnd) {
        this.weightEnd = weightEnd;
    }
}
