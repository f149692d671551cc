/*
 * Models a response whose payload is a list of notification entries, each holding a title, body,
 * sender, status, type and send time. The outer class adds that list and a result id to Result.
 * The nested bean only stores values through getters and setters and does no parsing or checking.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class RiGangNotifyResult extends Result {

    /**
     * Stays null until setData is called. getData returns this same list object rather than a
     * copy, so changes made through the returned list reach this result.
     */
    private List<RiGangNotifyInfo> data;
    private String resultId;

    public List<RiGangNotifyInfo> getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(List<RiGangNotifyInfo> data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * status and type here are free strings. Nothing in this class compares them with the STATE_
     * constants of RiGangCurrentResult.
     */
    public static class RiGangNotifyInfo {

        private String bk1;
        private String body;
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String editor;
        /**
         * id and returned are ints that read 0 when unset, while every String field reads null.
         * sendTime is stored as a raw string with no format check.
         */
        private int id;
        private int returned;
        private String sendTime;
        private String sender;
        private String status;
        private String title;
        private String type;

        public String getBk1() {
            return bk1;
        }

        public String getBody() {
            return body;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getEditor() {
            return editor;
        }

        public int getId() {
            return id;
        }

        public int getReturned() {
            return returned;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSender() {
            return sender;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setBk1(String bk1) {
            this.bk1 = bk1;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
