/*
 * Builds the request for a page of dispatch plans. The constructor copies company id, user id and
 * company type from UserSession at construction time. A session with a user must therefore exist
 * first, and later session changes do not reach a request that is already built.
 */
package com.ralririo.bclp.ui.jiedan.bean;

import com.ralririo.bclp.session.UserSession;

import java.io.Serializable;
import java.util.ArrayList;

public class JieDanListRequest implements Serializable {
    /**
     * Paging starts at page 1 with 10 entries per page; callers change these public fields
     * directly.
     */
    public int page = 1;
    public int length = 10;
    public String companyId;
    public ArrayList<PlanStatus> planStatusList;
    public String requestCompanyId;
    public String requestUserId;
    public String requestCompanyType;
    public String planNo;

    /**
     * Wraps one status code as an object with a planStatus field; the constructor leaves
     * planStatusList empty for callers to fill.
     */
    public static class PlanStatus {
        public String planStatus;

        public PlanStatus(String planStatus) {
            this.planStatus = planStatus;
        }
    }

    public JieDanListRequest() {
        companyId = UserSession.getInstance().getUser().getCompanyId();
        planStatusList = new ArrayList<>();
        requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        requestUserId = UserSession.getInstance().getUser().getUserId();
        requestCompanyType = UserSession.getInstance().getUser().getUserCompanyType();
    }
}
