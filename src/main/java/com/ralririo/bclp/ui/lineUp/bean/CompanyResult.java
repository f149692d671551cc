/*
 * Holds a company list response: a result id and a list of CompanyInfo records. Each record mixes
 * fields named for a company (id, name, status, type) with fields named for a user (login name,
 * mobile, gender, several user types) in one flat object. The outer class extends Result and adds
 * only these two fields, and every accessor simply stores or returns its field with no checks.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class CompanyResult extends Result {

    private String resultId;
    /**
     * Null until set. The getter returns this same reference, so edits through it change this
     * response. Any List implementation is accepted here, unlike the ArrayList that CarTrackResult
     * requires.
     */
    private List<CompanyInfo> data;

    public List<CompanyInfo> getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(List<CompanyInfo> data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One company record, declared static so it can be built on its own without a CompanyResult.
     */
    public static class CompanyInfo {

        /**
         * Every field except returned is a String, the date fields included, so no date parsing or
         * format check happens here. All of these start as null until their setter runs.
         */
        private String companyId;
        private String companyName;
        private String companyStatus;
        private String companyType;
        private String createDate;
        private String createId;
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String gender;
        private String loginAuthz;
        private String loginName;
        /**
         * Kept as the raw string given, with no format or length check.
         */
        private String mobile;
        private String name;
        /**
         * The only primitive field: it reads as 0 when never set and cannot hold null.
         */
        private int returned;
        private String rowid;
        private String segmentId;
        private String status;
        private String updateDate;
        private String userBizType;
        private String userCompanyType;
        private String userId;
        private String userType;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyStatus() {
            return companyStatus;
        }

        public String getCompanyType() {
            return companyType;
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

        public String getGender() {
            return gender;
        }

        public String getLoginAuthz() {
            return loginAuthz;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns 0 both for a record whose value is 0 and for one where it was never set; the two
         * cases cannot be told apart here.
         */
        public int getReturned() {
            return returned;
        }

        public String getRowid() {
            return rowid;
        }

        public String getSegmentId() {
            return segmentId;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUserBizType() {
            return userBizType;
        }

        public String getUserCompanyType() {
            return userCompanyType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * Setters, like the getters, do no validation or trimming; passing null clears the field.
         */
        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyStatus(String companyStatus) {
            this.companyStatus = companyStatus;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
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

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLoginAuthz(String loginAuthz) {
            this.loginAuthz = loginAuthz;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public void setSegmentId(String segmentId) {
            this.segmentId = segmentId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserBizType(String userBizType) {
            this.userBizType = userBizType;
        }

        public void setUserCompanyType(String userCompanyType) {
            this.userCompanyType = userCompanyType;
        }

        /**
         * userId, userType, userBizType and userCompanyType are independent fields. Setting one
         * leaves the others unchanged, so a caller must set each one it needs.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
