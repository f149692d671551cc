/*
 * Holds a signed-in user's account, company and verification data as plain fields with getters and
 * setters. Two getters fall back to another field when their own is empty (id to userId,
 * companyType to userCompanyType). The boolean helpers compare status fields with the code
 * constants declared here. Most string fields start as empty strings, so their getters return ""
 * until set, while email, status and several others start null.
 */
package com.ralririo.bclp.ui.user.bean;

import android.text.TextUtils;

public class UserBean {
    /**
     * Codes compared with authStatus by canMainFunction; only the passed code lets it return true.
     */
    public static final String DRIVER_STATE_PASSED = "RZZT90";
    public static final String DRIVER_STATE_PASSING = "RZZT20";
    public static final String DRIVER_STATE_FAIL = "RZZT40";
    public static final String DRIVER_STATE_UNPASS = "RZZT10";

    public static final String COMPANHY_TYPE_DRIVER = "YHLX20";
    /**
     * Codes compared with verifyStatus by isVerifyPassing, isVerifyPassed, isVerifyRejected and
     * isRejected.
     */
    public static final String STATE_PASSING = "0";
    public static final String STATE_PASSED = "10";
    public static final String STATE_REJECTED = "20";
    public static final String ROLE_DRIVER = "50";
    private String createToken = "";
    private String companyId = "";
    private String companyName = "";
    /**
     * No initializer, so getEmail returns null until set.
     */
    private String email;
    /**
     * Read through getId, which falls back to userId when this is null or empty.
     */
    private String id = "";
    private String loginName = "";
    private String mobile = "";
    private String roleId = "";
    /**
     * No initializer, so status starts null, unlike its empty-string neighbours.
     */
    private String status;

    private String token = "";
    private String userCode = "";
    /**
     * getCompanyType prefers this over userCompanyType unless it is null or empty.
     */
    private String companyType = "";
    private String userCompanyType = "";
    private String userType = "";
    private String inputName = "";
    private String userId = "";
    private String name = "";
    /**
     * Primitive int, so 0 until set.
     */
    private int returned;
    private String createDate;
    private String createId;
    private String updateDate;
    private String ip;
    private String source;
    private String loginAuthz;
    private String gender;
    private String rowid;
    private String employeeId;

    private String verifyType;
    /**
     * Starts empty, so canMainFunction returns false until a status arrives.
     */
    private String authStatus = "";
    /**
     * Decides isIdentified: any non-empty value counts.
     */
    private String roleValue;
    private String cardId;
    private String easyCode;
    private String dateStartSuffix;
    private String dateEndSuffix;
    private String password;
    private String cardPhoto;
    private String driverPhoto;
    private String segmentId;
    /**
     * Primitive int, so 0 until set.
     */
    private int certificationStatus;

    private String userBizType;
    private String rejectReason = "";

    /**
     * Defaults to "1", so isHaveTBG returns true until another value is set.
     */
    private String tbglFlag = "1";
    /**
     * Starts false; as a private field it changes only through setLoginIn.
     */
    private boolean isLoginIn = false;

    /**
     * Starts empty, so every verify-state helper returns false until it is set.
     */
    private String verifyStatus = "";

    private boolean isRememberPwd = false;
    private String companyStatus;
    /**
     * Public field with no accessor, read and written directly.
     */
    public boolean isHaveBusiLicense;

    /**
     * True only when authStatus equals the passed code. The passing, failed or unpassed code,
     * null, or an empty string each give false.
     */
    public boolean canMainFunction() {
        return (!(UserBean.DRIVER_STATE_UNPASS).equals(getAuthStatus()) &&
                !(UserBean.DRIVER_STATE_FAIL).equals(getAuthStatus()) &&
                !(UserBean.DRIVER_STATE_PASSING).equals(getAuthStatus()) &&
                (UserBean.DRIVER_STATE_PASSED).equals(getAuthStatus()));
    }

    public boolean isIdentified() {
        // TextUtils.isEmpty treats null and "" alike, so both give false.
        return !TextUtils.isEmpty(roleValue);
    }

    public String getAuthStatus() {
        return authStatus;
    }

    /**
     * Drives canMainFunction; only the passed code enables it.
     */
    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getEasyCode() {
        return easyCode;
    }

    public void setEasyCode(String easyCode) {
        this.easyCode = easyCode;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCardPhoto() {
        return cardPhoto;
    }

    public void setCardPhoto(String cardPhoto) {
        this.cardPhoto = cardPhoto;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getCreateToken() {
        return createToken;
    }

    public void setCreateToken(String createToken) {
        this.createToken = createToken;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Prefers id. When id is null or empty, returns userId, which may itself be empty.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? userId : id;
    }

    /**
     * Setting an empty id makes getId return userId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Also what getId returns while id is null or empty.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReturned() {
        return returned;
    }

    public void setReturned(int returned) {
        this.returned = returned;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLoginAuthz() {
        return loginAuthz;
    }

    public void setLoginAuthz(String loginAuthz) {
        this.loginAuthz = loginAuthz;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getVerifyType() {
        return verifyType;
    }

    /**
     * Drives isReVerifyType; only the re-verify code makes it true.
     */
    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getUserCompanyType() {
        return userCompanyType;
    }

    /**
     * Also what getCompanyType returns while companyType is null or empty.
     */
    public void setUserCompanyType(String userCompanyType) {
        this.userCompanyType = userCompanyType;
    }

    /**
     * Falls back when companyType is null or empty: companyType "" with userCompanyType "YHLX20"
     * returns "YHLX20".
     */
    public String getCompanyType() {
        if (TextUtils.isEmpty(companyType))
            return userCompanyType;
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getUserBizType() {
        return userBizType;
    }

    public void setUserBizType(String userBizType) {
        this.userBizType = userBizType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getTbglFlag() {
        return tbglFlag;
    }

    /**
     * Drives isHaveTBG; any value other than "1", including null, makes it false.
     */
    public void setTbglFlag(String tbglFlag) {
        this.tbglFlag = tbglFlag;
    }

    public boolean isLoginIn() {
        return isLoginIn;
    }

    public void setLoginIn(boolean loginIn) {
        isLoginIn = loginIn;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Drives isVerifyPassing, isVerifyPassed, isVerifyRejected and isRejected.
     */
    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Compares with the literal "1", so null or any other value gives false.
     */
    public boolean isHaveTBG() {
        return "1".equals(tbglFlag);
    }

    public String getRoleValue() {
        return roleValue;
    }

    /**
     * Drives isIdentified; setting null or "" makes it false.
     */
    public void setRoleValue(String roleValue) {
        this.roleValue = roleValue;
    }

    /**
     * True only when verifyType equals VERIFY_STATU_REVERIFIY. A null verifyType gives false
     * because equals is called on the constant.
     */
    public boolean isReVerifyType() {
        return VERIFY_STATU_REVERIFIY.equals(getVerifyType());
    }

    /**
     * equals is called on the constant, so a null verifyStatus gives false instead of throwing.
     */
    public boolean isVerifyPassing() {
        return STATE_PASSING.equals(getVerifyStatus());
    }

    public boolean isVerifyPassed() {
        return STATE_PASSED.equals(getVerifyStatus());
    }

    public boolean isVerifyRejected() {
        return STATE_REJECTED.equals(getVerifyStatus());
    }

    /**
     * Same comparison as isVerifyRejected, so the two agree for every value.
     */
    public boolean isRejected() {
        return STATE_REJECTED.equals(getVerifyStatus());
    }

    /**
     * Verify-type codes; the second is what isReVerifyType compares verifyType with.
     */
    public static final String VERIFY_STATU_VERIFIED = "10";
    public static final String VERIFY_STATU_REVERIFIY = "20";

    /**
     * Starts false; a plain flag with no side effects.
     */
    public boolean isRememberPwd() {
        return isRememberPwd;
    }

    public void setRememberPwd(boolean rememberPwd) {
        isRememberPwd = rememberPwd;
    }



}
