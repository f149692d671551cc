/*
 * Top-level request that carries a list of CompanyReqModel entries plus the requester's company
 * id, name and type, user id and user segment id. Values arrive through the only constructor, so
 * every instance is built with all six set, though any of them may be null. The getters and
 * setters only read and write those fields.
 */
package com.ralririo.bclp.ui.my.bean.followcompany;

import java.util.List;

public class FollowCompanyReq {
    private String requestCompanyId;
    private String requestCompanyName;
    private String requestCompanyType;
    private String requestUserId;
    private String requestUserSegmentId;
    private List<CompanyReqModel> tCompanyModels;

    /**
     * Argument order differs from field order: user id comes before company type. All five
     * trailing arguments are strings, so swapped arguments still compile.
     */
    public FollowCompanyReq(List<CompanyReqModel> tCompanyModels, String requestCompanyId, String requestCompanyName, String requestUserId, String requestCompanyType, String requestUserSegmentId) {
        this.tCompanyModels = tCompanyModels;
        this.requestCompanyId = requestCompanyId;
        this.requestCompanyName = requestCompanyName;
        this.requestUserId = requestUserId;
        this.requestCompanyType = requestCompanyType;
        this.requestUserSegmentId = requestUserSegmentId;
    }

    public String getRequestCompanyId() {
        return this.requestCompanyId;
    }

    public String getRequestCompanyName() {
        return this.requestCompanyName;
    }

    public String getRequestCompanyType() {
        return this.requestCompanyType;
    }

    public String getRequestUserId() {
        return this.requestUserId;
    }

    public String getRequestUserSegmentId() {
        return this.requestUserSegmentId;
    }

    /**
     * Accessor names keep the field's lowercase t prefix, giving gettCompanyModels and
     * settCompanyModels rather than getTCompanyModels.
     */
    public List<CompanyReqModel> gettCompanyModels() {
        return this.tCompanyModels;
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

    public void settCompanyModels(List<CompanyReqModel> tCompanyModels) {
        this.tCompanyModels = tCompanyModels;
    }
}
