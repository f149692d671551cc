/*
 * Request body that names a requesting company and user, an optional status string and a list of
 * CompanyBean entries. It is built through one of two constructors and read through getters.
 */
package com.ralririo.bclp.ui.my.bean;

import java.util.List;

public class FollowReq {

    private String requestCompanyId;
    private String requestUserId;
    private String status;

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    public String getStatus() {
        return status;
    }

    public List<CompanyBean> gettCompanyModels() {
        return tCompanyModels;
    }

    /**
     * Declared after its getter, which does not change behaviour. The accessors use the names
     * gettCompanyModels and settCompanyModels as written.
     */
    private List<CompanyBean> tCompanyModels;

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void settCompanyModels(List<CompanyBean> tCompanyModels) {
        this.tCompanyModels = tCompanyModels;
    }

    /**
     * Leaves status null. Because both constructors take arguments, the class has no no-arg
     * constructor.
     */
    public FollowReq(String requestCompanyId, String requestUserId, List<CompanyBean> tCompanyModels) {
        this.requestCompanyId = requestCompanyId;
        this.requestUserId = requestUserId;
        this.tCompanyModels = tCompanyModels;
    }

    /**
     * Sets all four fields.
     */
    public FollowReq(String requestCompanyId, String requestUserId, String status, List<CompanyBean> tCompanyModels) {
        this.requestCompanyId = requestCompanyId;
        this.requestUserId = requestUserId;
        this.status = status;
        this.tCompanyModels = tCompanyModels;
    }
}
