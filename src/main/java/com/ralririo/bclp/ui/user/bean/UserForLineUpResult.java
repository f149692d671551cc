/*
 * Carries a single user record as the payload of a Result response. UserForLineUpResult adds one
 * data slot to whatever Result already holds. The nested UserForLineUp is a plain holder of
 * thirty-one fields, each reached through its own getter and setter. No method checks, converts or
 * derives anything, so every value reads back exactly as it was last set. All fields except
 * returned and rowId are Strings and start as null; those two are ints and start at 0.
 */
package com.ralririo.bclp.ui.user.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * Extends Result, so the shared response fields come from the parent class, and adds only the
 * typed payload below.
 */
public class UserForLineUpResult extends Result {

    /**
     * Stays null until setData is called, so callers must check it before reading any nested
     * field.
     */
    private UserForLineUp data;

    public UserForLineUp getData() {
        return data;
    }

    public void setData(UserForLineUp data) {
        this.data = data;
    }

    /**
     * Declared static, so a record can be built and filled without an enclosing
     * UserForLineUpResult instance and attached later through setData.
     */
    public static class UserForLineUp{

        private String bk1;
        private String bk2;
        private String bk3;
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String enable;
        private String enableName;
        /**
         * endDate and startDate are plain strings with no format check, so nothing here enforces a
         * format or the order of the two dates.
         */
        private String endDate;
        private String enterpriseId;
        /**
         * length, page, start, total and totalPages are held as text rather than numbers. Nothing
         * here parses them, so any arithmetic on them needs a parse step that copes with null or
         * non-numeric values.
         */
        private String length;
        private String mobile;
        private String page;
        private String password;
        private String recReviseTime;
        private String recRevisor;
        /**
         * returned and rowId are primitive ints, so they can never be null and read as 0 when
         * never set. A reader cannot tell that apart from a real 0.
         */
        private int returned;
        private int rowId;
        private String start;
        private String startDate;
        private String token;
        private String total;
        private String totalPages;
        private String truckNo;
        private String truckTeam;
        private String type;
        private String typeName;
        private String userCode;
        private String userName;
        private String userOrg;
        private String vendorCode;
        private String vendorName;

        public String getBk1() {
            return bk1;
        }

        public void setBk1(String bk1) {
            this.bk1 = bk1;
        }

        public String getBk2() {
            return bk2;
        }

        public void setBk2(String bk2) {
            this.bk2 = bk2;
        }

        public String getBk3() {
            return bk3;
        }

        public void setBk3(String bk3) {
            this.bk3 = bk3;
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

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getEnableName() {
            return enableName;
        }

        public void setEnableName(String enableName) {
            this.enableName = enableName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Returns the password string exactly as stored; the holder does no transformation on set
         * or get.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRecReviseTime() {
            return recReviseTime;
        }

        public void setRecReviseTime(String recReviseTime) {
            this.recReviseTime = recReviseTime;
        }

        public String getRecRevisor() {
            return recRevisor;
        }

        public void setRecRevisor(String recRevisor) {
            this.recRevisor = recRevisor;
        }

        /**
         * Yields 0 for a record whose returned value was never assigned.
         */
        public int getReturned() {
            return returned;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public int getRowId() {
            return rowId;
        }

        public void setRowId(int rowId) {
            this.rowId = rowId;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Like the other String getters, returns the stored value unchanged, or null when setToken
         * was never called.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public String getTruckTeam() {
            return truckTeam;
        }

        public void setTruckTeam(String truckTeam) {
            this.truckTeam = truckTeam;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUserCode() {
            return userCode;
        }

        /**
         * userCode, userName and userOrg are independent fields, so setting one never fills or
         * clears the others.
         */
        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserOrg() {
            return userOrg;
        }

        public void setUserOrg(String userOrg) {
            this.userOrg = userOrg;
        }

        public String getVendorCode() {
            return vendorCode;
        }

        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }

        /**
         * vendorName is not derived from vendorCode; each must be set on its own, or it stays
         * null.
         */
        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
    }
}
