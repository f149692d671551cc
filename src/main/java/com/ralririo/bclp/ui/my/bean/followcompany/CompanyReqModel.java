/*
 * Pairs a company id with the SegmentReqModel list chosen for it; FollowCompanyReq collects these
 * into one request.
 */
package com.ralririo.bclp.ui.my.bean.followcompany;

import java.util.List;

public class CompanyReqModel {
    private List<SegmentReqModel> busiSegmentModels;
    private String companyId;

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public CompanyReqModel() {
    }

    public CompanyReqModel(String companyId, List<SegmentReqModel> busiSegmentModels) {
        this.companyId = companyId;
        this.busiSegmentModels = busiSegmentModels;
    }

    public List<SegmentReqModel> getBusiSegmentModels() {
        return this.busiSegmentModels;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setBusiSegmentModels(List<SegmentReqModel> busiSegmentModels) {
        this.busiSegmentModels = busiSegmentModels;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
