/*
 * Record for one company entry with its id, name, phone, settle type and a single-flag string,
 * plus a local checked flag. It extends MultiItem with view type 0.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.MultiItem;

public class MotocadeModel extends MultiItem{

    private String companyId;
    private String companyName;
    private String companyPhone;
    private String dateEndSuffix;
    private String dateStartSuffix;
    /**
     * Kept as a String, so its values are compared as text.
     */
    private String isSingle;
    /**
     * The only int field. It defaults to 0.
     */
    private int returned;
    private String settleType;
    /**
     * Starts false on every new instance and changes only through setChecked, so the selection
     * state lives on the model object itself.
     */
    private boolean checked = false;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public String getIsSingle() {
        return isSingle;
    }

    public int getReturned() {
        return returned;
    }

    public String getSettleType() {
        return settleType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public void setIsSingle(String isSingle) {
        this.isSingle = isSingle;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    /**
     * Returns 0 for every instance, so all entries share one view type.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
