/*
 * Request body for marking messages as read: the requesting company, user and company type plus a
 * list of message-id entries, set and read through plain accessors with no checks.
 */
package com.ralririo.bclp.ui.message.model;

import java.util.ArrayList;

public class MarkAsReadModelReq {

    private String requestCompanyId;
    private String requestUserId;
    private String requestCompanyType;
    /**
     * Null until set. The setter stores the caller's list itself rather than a copy, so later
     * changes the caller makes to that list show up here.
     */
    private ArrayList<MessageIdReq> messageModelList;

    public ArrayList<MessageIdReq> getMessageModelList() {
        return messageModelList;
    }

    public String getRequestCompanyId() {
        return requestCompanyId;
    }

    public String getRequestCompanyType() {
        return requestCompanyType;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    public void setMessageModelList(ArrayList<MessageIdReq> messageModelList) {
        this.messageModelList = messageModelList;
    }

    public void setRequestCompanyId(String requestCompanyId) {
        this.requestCompanyId = requestCompanyId;
    }

    public void setRequestCompanyType(String requestCompanyType) {
        this.requestCompanyType = requestCompanyType;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }
}
