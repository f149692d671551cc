/*
 * Holds a parsed company verification detail response whose single data record carries company,
 * licence, role and review fields. The nested record is a plain holder apart from
 * isHaveBusiLicense, which turns a string flag into a boolean.
 * IdentifyHaveCertificateDetailFragment reads verifyStatus, verifyOpinion, companyCode,
 * companyName, roleValue, busiLicense and transRoadPermit from it to render the screen and update
 * the session user.
 */
package com.ralririo.bclp.ui.identify.bean;

import com.ralririo.bclp.responseresult.Result;

public class IdentifyDetial extends Result {

    /**
     * Null until setData is called; callers such as showDetail dereference it without a check, so
     * it must be set before rendering.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One company verification record; every accessor stores or returns the field unchanged.
     */
    public static class DataBean {

        /**
         * The licence photo reference; showDetail treats null or "" as not uploaded and otherwise
         * lets the user open it as a photo.
         */
        private String busiLicense;
        /**
         * A string flag read only through isHaveBusiLicense in this record.
         */
        private String busiLicenseHave;
        private String companyAddress;
        /**
         * Copied into the session user as the company id for both the "10" and "20" verify
         * statuses.
         */
        private String companyCode;
        private String companyEmail;
        private String companyName;
        private String companyPhone;
        private String createDate;
        private String createId;
        private String creditCode;
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String driverPhoto;
        private String id;
        private String ownedCountry;
        private String remark;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int returned;
        private String roleType;
        /**
         * Copied into the session user only when verifyStatus is "10".
         */
        private String roleValue;
        private String shortName;
        /**
         * Handled like busiLicense: null or empty shows as not uploaded, otherwise it can be
         * opened as a photo.
         */
        private String transRoadPermit;
        private String transType;
        /**
         * Shown as the rejection text when verifyStatus is "20", with null turned into "" first.
         */
        private String verifyOpinion;
        /**
         * showDetail branches on "10" and "20"; null or empty aborts rendering with a toast, and
         * any other value skips both branches.
         */
        private String verifyStatus;
        private String verifyType;

        /**
         * True only when busiLicenseHave is exactly "10"; null, "", "1" or " 10" all give false.
         * Calling equals on the literal means a null field returns false instead of throwing.
         */
        public boolean isHaveBusiLicense(){
            if("10".equals(busiLicenseHave)){
                return true;
            }else {
                return false;
            }
        }
        public String getBusiLicense() {
            return busiLicense;
        }

        public void setBusiLicense(String busiLicense) {
            this.busiLicense = busiLicense;
        }

        public String getBusiLicenseHave() {
            return busiLicenseHave;
        }

        public void setBusiLicenseHave(String busiLicenseHave) {
            this.busiLicenseHave = busiLicenseHave;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyEmail() {
            return companyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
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

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwnedCountry() {
            return ownedCountry;
        }

        public void setOwnedCountry(String ownedCountry) {
            this.ownedCountry = ownedCountry;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReturned() {
            return returned;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getRoleValue() {
            return roleValue;
        }

        public void setRoleValue(String roleValue) {
            this.roleValue = roleValue;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getTransRoadPermit() {
            return transRoadPermit;
        }

        public void setTransRoadPermit(String transRoadPermit) {
            this.transRoadPermit = transRoadPermit;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getVerifyOpinion() {
            return verifyOpinion;
        }

        public void setVerifyOpinion(String verifyOpinion) {
            this.verifyOpinion = verifyOpinion;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }
    }
}
