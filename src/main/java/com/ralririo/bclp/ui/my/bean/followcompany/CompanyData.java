/*
 * Holds one company record with its list of SegmentModel entries, as plain fields with getters and
 * setters and no logic beyond a fixed list view type. As a MultiItem, it can be given to list code
 * that asks each item for its view type. Setters store exactly what they receive, with no checks,
 * so null stays null.
 */
package com.ralririo.bclp.ui.my.bean.followcompany;

import com.ralririo.bclp.base.MultiItem;

import java.util.List;

public class CompanyData extends MultiItem {
    /**
     * Segments that belong to this company; each SegmentModel also carries its own companyId and
     * follow fields.
     */
    private List<SegmentModel> busiSegmentModels;
    private String companyId;
    private String companyName;
    private String companyPhone;
    private String dateEndSuffix;
    private String dateStartSuffix;
    /**
     * Follow and single states are kept as strings, not booleans, so callers must compare the text
     * themselves.
     */
    private String isFollow;
    private String isSingle;
    private String remark;
    /**
     * The only numeric field here; being an int, it is 0 when never set.
     */
    private int returned;
    private String settleType;

    public List<SegmentModel> getBusiSegmentModels() {
        return this.busiSegmentModels;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyPhone() {
        return this.companyPhone;
    }

    public String getDateEndSuffix() {
        return this.dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return this.dateStartSuffix;
    }

    /**
     * Always 0, so every CompanyData reports the same view type in a MultiItem list.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    public String getIsSingle() {
        return this.isSingle;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getReturned() {
        return this.returned;
    }

    public String getSettleType() {
        return this.settleType;
    }

    public void setBusiSegmentModels(List<SegmentModel> busiSegmentModels) {
        this.busiSegmentModels = busiSegmentModels;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsSingle(String isSingle) {
        this.isSingle = isSingle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }
}
