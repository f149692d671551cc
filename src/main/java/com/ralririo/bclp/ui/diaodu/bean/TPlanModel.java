/*
 * Pairs a plan number with the requesting company id; the constructor requires both up front,
 * while setters allow either to be replaced later, with no null checks.
 */
package com.ralririo.bclp.ui.diaodu.bean;

public class TPlanModel {
    private String planNo;
    private String requestCompanyId;

    public TPlanModel(String planNo, String requestCompanyId) {
        this.planNo = planNo;
        this.requestCompanyId = requestCompanyId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }
}
