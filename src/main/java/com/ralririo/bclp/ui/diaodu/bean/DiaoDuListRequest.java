/*
 * Carries the filter and paging fields for a dispatch list query as public, Serializable fields.
 * Paging starts at page 1 with 10 rows, statusList starts empty, planStatus starts as "" and the
 * other strings start as null.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DiaoDuListRequest implements Serializable {

    public String requestUserId;
    public String requestCompanyId;
    public String requestCompanyType;
    public String startTime;
    public String endTime;
    public ArrayList<DiaoDuStatus> statusList = new ArrayList<>();
    public String consignorCompanyName;
    public String orderNo;
    public String createDateBegin;
    public String createDateEnd;
    public String startPointName;
    public String endPointName;
    public String planNo;
    public String planStatus="";
    public int page =1;
    public int length =10;

    /**
     * Wraps one status string so that statusList can be serialized with the request.
     */
    public static class DiaoDuStatus implements Serializable {
        public String status;

        public DiaoDuStatus(String status) {
            this.status = status;
        }
    }
}
