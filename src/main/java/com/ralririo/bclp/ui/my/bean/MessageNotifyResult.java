/*
 * Response wrapper whose data is a single MessageNotifyBean record. The record carries company,
 * operator, creation and update ids and dates, a bidding flag kept as a string, and a row id. Both
 * levels expose only plain getters and setters.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.responseresult.Result;

public class MessageNotifyResult extends Result {

    /**
     * data is null until setData runs. It holds a single object, not a list.
     */
    private MessageNotifyBean data;

    public MessageNotifyBean getData() {
        return data;
    }

    public void setData(MessageNotifyBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each bean is tied to an enclosing MessageNotifyResult. Code
     * outside the class must create one as result.new MessageNotifyBean().
     */
    public class MessageNotifyBean {
        private String companyId;
        private String createDate;
        private String createId;
        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * Kept as a String, so callers compare text values rather than a boolean.
         */
        private String isBidding;
        private String operatorId;
        /**
         * The only primitive field, so it reads 0 when never set, while every other field reads
         * null.
         */
        private int returned;
        private String rowid;
        /**
         * A plain string with no parsing here. Its format depends entirely on whatever sets it.
         */
        private String updateDate;
        private String updateId;

        public String getCompanyId() {
            return companyId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateId() {
            return createId;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getIsBidding() {
            return isBidding;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public int getReturned() {
            return returned;
        }

        public String getRowid() {
            return rowid;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setIsBidding(String isBidding) {
            this.isBidding = isBidding;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        /**
         * Stores the string as given, without validation.
         */
        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }
    }
}
