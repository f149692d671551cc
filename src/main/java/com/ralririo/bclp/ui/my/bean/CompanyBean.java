package com.ralririo.bclp.ui.my.bean;

/**
 * A company named in a follow / unfollow request ({"companyId": ...}).
 */
public class CompanyBean {
    private String companyId;

    public CompanyBean(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }
}
