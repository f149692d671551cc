package com.ralririo.bclp.ui.my.bean.followcompany;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * The companies a carrier can follow, each with its business segments and follow flags.
 */
public class FollowCompanyResp extends Result {
    private List<CompanyData> data;

    public List<CompanyData> getData() {
        return data;
    }
}
