/*
 * Holds one message as a list item. It is a MultiItem whose fields are filled through setters and
 * read back through getters, and getItemViewType ties every instance to view type 0 so
 * MessageAdapter shows it with its single registered row layout. The adapter passes the whole
 * object to the row binding, so the layout reads these getters directly. No field is validated,
 * trimmed or parsed: what goes in through a setter comes back out unchanged.
 */
package com.ralririo.bclp.ui.message.model;

import com.ralririo.bclp.base.MultiItem;

public class MessageModel extends MultiItem {

    /**
     * Every field except returned is a String and starts as null, so a row that reads a field
     * never set gets null.
     */
    private String appFormid;
    private String companyId;
    /**
     * Dates and times such as createDate, receiveTime, sendTime and updateDate are kept as the
     * strings given, with no parsing or format check. Comparing two of them compares text, not
     * time.
     */
    private String createDate;
    private String dateEndSuffix;
    private String dateStartSuffix;
    private String email;
    private String messageBody;
    private String messageGroupId;
    private String messageId;
    /**
     * messageParam is opaque text to this class; nothing here splits or decodes it.
     */
    private String messageParam;
    /**
     * messageStatus and receiveStatus are strings, so a status check must compare text with
     * equals, not ==.
     */
    private String messageStatus;
    private String messageTitle;
    private String mobile;
    private String planNo;
    private String plateCompanyId;
    private String receiveId;
    private String receiveIdName;
    private String receiveStatus;
    private String receiveTime;
    /**
     * retryTimes is text, not a count. A caller that needs a number must parse it and handle null
     * or non-numeric input itself.
     */
    private String retryTimes;
    /**
     * returned is the only int field, so when it is never set it defaults to 0 rather than null.
     */
    private int returned;
    private String rowid;
    private String sendPlanTime;
    private String sendTime;
    /**
     * Name fields such as sendTypeName and topicCodeName are stored separately from their codes;
     * setting one does not update the other.
     */
    private String sendType;
    private String sendTypeName;
    private String tenderNo;
    private String topicCode;
    private String topicCodeName;
    private String updateDate;
    private String updateId;
    private String waybillNo;


    /**
     * Getters return the stored reference as is; no default replaces null.
     */
    public String getAppFormid() {
        return appFormid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public String getEmail() {
        return email;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageParam() {
        return messageParam;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlateCompanyId() {
        return plateCompanyId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveIdName() {
        return receiveIdName;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRetryTimes() {
        return retryTimes;
    }

    /**
     * Returns 0 both when returned was never set and when it was set to 0, and the two cases can't
     * be told apart here.
     */
    public int getReturned() {
        return returned;
    }

    public String getRowid() {
        return rowid;
    }

    public String getSendPlanTime() {
        return sendPlanTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSendTypeName() {
        return sendTypeName;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getTopicCodeName() {
        return topicCodeName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Setters store the argument as given, null included, with no validation; the last call wins.
     */
    public void setAppFormid(String appFormid) {
        this.appFormid = appFormid;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageGroupId(String messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageParam(String messageParam) {
        this.messageParam = messageParam;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPlateCompanyId(String plateCompanyId) {
        this.plateCompanyId = plateCompanyId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveIdName(String receiveIdName) {
        this.receiveIdName = receiveIdName;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRetryTimes(String retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setSendPlanTime(String sendPlanTime) {
        this.sendPlanTime = sendPlanTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSendTypeName(String sendTypeName) {
        this.sendTypeName = sendTypeName;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTopicCodeName(String topicCodeName) {
        this.topicCodeName = topicCodeName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Must stay 0, because MessageAdapter registers its only row layout under key 0. Any other
     * value would no longer match that layout.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
