/*
 * Pairs a Result with one user record and a result id, in the same shape as
 * RiGangPackingDataResult. The user record is a plain bean: each getter returns its field and each
 * setter overwrites it. Truck number, kind and kind name start as empty strings, so they read ""
 * rather than null before being set. The other text fields start null, and rowId and returned
 * start at 0.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import com.ralririo.bclp.responseresult.Result;

public class RiGangUserResult extends Result {

    /**
     * Null until setData runs. Callers must check it before reading any user field.
     */
    private RiGangUserInfo data;
    private String resultId;

    public RiGangUserInfo getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(RiGangUserInfo data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Static nested, so it can be built without an outer result. RiGangPaiDuiCommon does this for
     * its shared riGangUser, whose truck fields therefore read "" from the start.
     */
    public static class RiGangUserInfo {

        private String bk1;
        private String companyId;
        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * Text, not a boolean. Callers compare strings and must allow for null.
         */
        private String enable;
        private String mobile;
        private String recReviseTime;
        /**
         * Primitive ints: both read 0 when never set, and nothing checks their range.
         */
        private int returned;
        private int rowId;
        private String userCode;
        private String userName;
        /**
         * These three defaults mean a null check alone cannot show that the fields were never
         * filled; an empty-string check is needed too.
         */
        private String truckNo = "";
        private String truckKind = "";
        private String truckKindName = "";

        public String getBk1() {
            return bk1;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getEnable() {
            return enable;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRecReviseTime() {
            return recReviseTime;
        }

        public int getReturned() {
            return returned;
        }

        public int getRowId() {
            return rowId;
        }

        public String getTruckKind() {
            return truckKind;
        }

        public String getTruckKindName() {
            return truckKindName;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setBk1(String bk1) {
            this.bk1 = bk1;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRecReviseTime(String recReviseTime) {
            this.recReviseTime = recReviseTime;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowId(int rowId) {
            this.rowId = rowId;
        }

        public void setTruckKind(String truckKind) {
            this.truckKind = truckKind;
        }

        public void setTruckKindName(String truckKindName) {
            this.truckKindName = truckKindName;
        }

        /**
         * Accepts null, which replaces the "" default. A later getTruckNo can then return null
         * again.
         */
        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
