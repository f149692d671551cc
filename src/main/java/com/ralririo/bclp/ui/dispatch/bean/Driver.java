package com.ralririo.bclp.ui.dispatch.bean;

import com.ralririo.bclp.base.MultiItem;

/**
 * A driver that can be picked for a dispatch: the driver's code, name and phone, which the
 * server sends as companyCode, companyName and companyPhone. Row type 0 of the driver list.
 */
public class Driver extends MultiItem {
    private String companyCode;
    private String companyName;
    private String companyPhone;

    @Override
    public int getItemViewType() {
        return 0;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }
}
