/*
 * Groups the details of a requesting company and user with a list of PlanModel entries. Those
 * details are the company id, name and type, the user id and the user segment id. All six values
 * come in through the constructor, and each has a getter and setter. The plan list is stored as
 * the very ArrayList passed in, so changes the caller makes to it show through here.
 */
package com.ralririo.bclp.ui.jiedan.bean;

import java.util.ArrayList;

public class SupplyModel {

    private String requestCompanyId;
    private String requestCompanyName;
    private String requestUserId;
    private String requestCompanyType;
    private String requestUserSegmentId;
    /**
     * May be null, since nothing checks it; getPlanModels returns whatever was stored.
     */
    private ArrayList<PlanModel> planModels;

    /**
     * Five strings come before the list, so arguments must follow this exact order or the values
     * land in the wrong fields.
     */
    public SupplyModel(String requestCompanyId, String requestCompanyName, String requestUserId, String requestCompanyType, String requestUserSegmentId, ArrayList<PlanModel> planModels) {
        this.requestCompanyId = requestCompanyId;
        this.requestCompanyName = requestCompanyName;
        this.requestUserId = requestUserId;
        this.requestCompanyType = requestCompanyType;
        this.requestUserSegmentId = requestUserSegmentId;
        this.planModels = planModels;
    }

    public ArrayList<PlanModel> getPlanModels() {
        return planModels;
    }

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public String getRequestCompanyName() {
        return requestCompanyName;
    }

    public String getRequestCompanyType() {
        return requestCompanyType;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    public String getRequestUserSegmentId() {
        return requestUserSegmentId;
    }

    public void setPlanModels(ArrayList<PlanModel> planModels) {
        this.planModels = planModels;
    }

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }

    public void setRequestCompanyName(String requestCompanyName) {
        this.requestCompanyName = requestCompanyName;
    }

    public void setRequestCompanyType(String requestCompanyType) {
        this.requestCompanyType = requestCompanyType;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    public void setRequestUserSegmentId(String requestUserSegmentId) {
        this.requestUserSegmentId = requestUserSegmentId;
    }
}
