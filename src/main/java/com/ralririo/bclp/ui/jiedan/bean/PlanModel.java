/*
 * Holds five string identifiers for one plan entry: a company id, plan number, order number, pick
 * number and parent company id. The constructor sets all five at once, and each has a plain getter
 * and setter. Nothing validates or defaults them, so any of them may be null.
 */
package com.ralririo.bclp.ui.jiedan.bean;

public class PlanModel {

    private String companyId;
    private String planNo;
    private String orderNo;
    private String pickNo;
    private String parentCompanyId;

    /**
     * All five parameters are strings, so swapping two still compiles but stores the wrong value
     * in the field.
     */
    public PlanModel(String companyId, String planNo, String orderNo, String pickNo, String parentCompanyId) {
        this.companyId = companyId;
        this.planNo = planNo;
        this.orderNo = orderNo;
        this.pickNo = pickNo;
        this.parentCompanyId = parentCompanyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getParentCompanyId() {
        return parentCompanyId;
    }

    public String getPickNo() {
        return pickNo;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentCompanyId(String parentCompanyId) {
        this.parentCompanyId = parentCompanyId;
    }

    public void setPickNo(String pickNo) {
        this.pickNo = pickNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }
}
