/*
 * Holds one business segment of a company as plain string fields with getters and setters, plus a
 * local checked flag for selection in a list. It is the element type of CompanyData's segment list
 * and, as a MultiItem, reports a fixed view type. Setters store values unchanged with no parsing,
 * so dates, price and flags stay as the strings supplied.
 */
package com.ralririo.bclp.ui.my.bean.followcompany;

import com.ralririo.bclp.base.MultiItem;

public class SegmentModel extends MultiItem {
    /**
     * Links the segment back to its owning company; nothing here checks that it matches the
     * enclosing CompanyData's companyId.
     */
    private String companyId;
    /**
     * Create and update dates are raw strings; no date format is enforced or parsed in this class.
     */
    private String createDate;
    private String createId;
    private String dateEndSuffix;
    private String dateStartSuffix;
    private String infoFlag;
    /**
     * Per-segment follow state as a string, separate from the company-level isFollow in
     * CompanyData.
     */
    private String isFollow;
    /**
     * Price is a string, not a number, so any arithmetic needs parsing by the caller, which must
     * also handle null or empty text.
     */
    private String price;
    private String priceFlag;
    private String remark;
    /**
     * The only int among the data fields; it is 0 when absent, and CompanyData has a field of the
     * same name and type.
     */
    private int returned;
    private String rowid;
    private String segmentId;
    private String segmentName;
    private String settleFlag;
    private String taxFlag;
    private String transFlag;
    private String transType;
    private String turnCompany;
    private String updateDate;
    private String updateId;
    /**
     * Selection state for the list UI; it starts false for every new instance and is changed with
     * setChecked.
     */
    private boolean checked = false;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCreateId() {
        return this.createId;
    }

    public String getDateEndSuffix() {
        return this.dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return this.dateStartSuffix;
    }

    /**
     * Always 0, matching CompanyData, so segments and companies report the same view type.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    public String getInfoFlag() {
        return this.infoFlag;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceFlag() {
        return this.priceFlag;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getReturned() {
        return this.returned;
    }

    public String getRowid() {
        return this.rowid;
    }

    public String getSegmentId() {
        return this.segmentId;
    }

    public String getSegmentName() {
        return this.segmentName;
    }

    public String getSettleFlag() {
        return this.settleFlag;
    }

    public String getTaxFlag() {
        return this.taxFlag;
    }

    public String getTransFlag() {
        return this.transFlag;
    }

    public String getTransType() {
        return this.transType;
    }

    public String getTurnCompany() {
        return this.turnCompany;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateId() {
        return this.updateId;
    }

    /**
     * isChecked and setChecked are the members for UI selection state; the rest mirror data
     * fields.
     */
    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public void setInfoFlag(String infoFlag) {
        this.infoFlag = infoFlag;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFlag(String priceFlag) {
        this.priceFlag = priceFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
    }

    public void setTaxFlag(String taxFlag) {
        this.taxFlag = taxFlag;
    }

    public void setTransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTurnCompany(String turnCompany) {
        this.turnCompany = turnCompany;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }
}
