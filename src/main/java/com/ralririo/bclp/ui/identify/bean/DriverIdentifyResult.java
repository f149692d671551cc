/*
 * Holds a parsed driver verification response: a result id plus a list of per-driver records, on
 * top of whatever the shared Result base carries. The outer class and its nested record only store
 * and return values; they do no checking or conversion. Each getter returns exactly what its
 * setter last stored, so unset String fields come back null and unset int fields come back 0.
 */
package com.ralririo.bclp.ui.identify.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class DriverIdentifyResult extends Result {

    private String resultId;
    /**
     * Stored and returned as the same list reference, so changes made through getData() affect
     * this object; null until setData is called.
     */
    private List<DataBean> data;

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One driver record inside the response list; a plain holder with no behaviour beyond its
     * accessors.
     */
    public static class DataBean {

        private String authStatus;
        private String cardId;
        private String cardPhoto;
        /**
         * Start and end date values are kept as raw strings; nothing here parses or orders them.
         */
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String driverName;
        private String driverPhoto;
        private String loginAuthz;
        private String mobile;
        /**
         * Starts as an empty string, so getRejectReason returns "" rather than null when the value
         * is never set; an explicit setRejectReason(null) still stores null.
         */
        private String rejectReason ="";
        /**
         * A primitive int, so it reads 0 when never set, unlike the String fields beside it, which
         * read null.
         */
        private int returned;
        private String rowid;
        private String status;
        private String userId;

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardPhoto() {
            return cardPhoto;
        }

        public void setCardPhoto(String cardPhoto) {
            this.cardPhoto = cardPhoto;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getLoginAuthz() {
            return loginAuthz;
        }

        public void setLoginAuthz(String loginAuthz) {
            this.loginAuthz = loginAuthz;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public int getReturned() {
            return returned;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public String getRowid() {
            return rowid;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
