/*
 * Holds one track response: a result id plus a list of CarTrackInfo points, each with latitude and
 * longitude as strings and a set of record fields. The outer class extends Result and adds only
 * these two fields. Every member on both levels is a plain get/set pair with no checks or
 * conversion, so whatever a caller stores is exactly what later reads return.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

/**
 * 轨迹实体类
 */
public class CarTrackResult extends Result {

    private String resultId;
    /**
     * Starts as null, so a caller must null-check before iterating. The getter hands out this same
     * list reference, so changes made through it are seen by every holder of this object.
     */
    private ArrayList<CarTrackInfo> data;

    public ArrayList<CarTrackInfo> getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    /**
     * Takes an ArrayList rather than any List, so a caller holding another List type must copy
     * into an ArrayList first.
     */
    public void setData(ArrayList<CarTrackInfo> data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One track point, declared static so it can be created without an enclosing CarTrackResult.
     */
    public static class CarTrackInfo {

        private String companyId;
        private String createDate;
        private String createId;
        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * 纬度
         */
        private String latitude = "";
        /**
         * 经度
         */
        private String longitude = "";
        private String receiveDate;
        private int returned;
        private String rowid;
        private String source;
        private String updateDate;
        private String updateId;
        private String userId;
        private boolean newRow;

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

        /**
         * Returns an empty string, not null, for a point whose latitude was never set, because the
         * field starts as "". A setLatitude(null) call still makes this return null. A caller
         * needing a number must parse it, and Double.parseDouble on the unset value throws
         * NumberFormatException.
         */
        public String getLatitude() {
            return latitude;
        }

        /**
         * Same default and parsing rule as getLatitude; the two coordinates are set independently,
         * so one can be filled while the other is still empty.
         */
        public String getLongitude() {
            return longitude;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        /**
         * A primitive int, so a point whose value was never set reads as 0; unlike the String
         * fields it can never be null.
         */
        public int getReturned() {
            return returned;
        }

        public String getRowid() {
            return rowid;
        }

        public String getSource() {
            return source;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateId() {
            return updateId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * A primitive boolean, false until set; its accessor is isNewRow rather than getNewRow.
         */
        public boolean isNewRow() {
            return newRow;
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

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setNewRow(boolean newRow) {
            this.newRow = newRow;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
