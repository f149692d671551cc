/*
 * Holds the parsed response for a paged list of drivers. The Result subclass adds a DriverListData
 * page and a result id, and the page carries the rows plus total and totalPages counts. Each row
 * is a DriverInfo, a MultiItem with a fixed view type of 0. All members are plain getters and
 * setters with no checks, so every field stays null or zero until it is set.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class DiaoDuDriverResult extends Result {

    /**
     * Null until setData is called, so callers reading getData().getData() must handle a missing
     * page.
     */
    private DriverListData data;
    private String resultId;

    public DriverListData getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DriverListData data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page of results, in which total and totalPages are stored as given and are not checked
     * against the size of the list.
     */
    public static class DriverListData {
        /**
         * Rows of this page. The list stays null until setData, and getData returns the same list
         * object rather than a copy.
         */
        private List<DriverInfo> data;
        private int total;
        private int totalPages;

        public List<DriverInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<DriverInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One row of the list. String fields default to null and returned to 0, and setters store
     * values without validation.
     */
    public static class DriverInfo extends MultiItem {

        /**
         * Each code field here sits beside a matching Name field. Both are stored as separate
         * strings, and nothing in this class keeps them consistent.
         */
        private String authStatus;
        private String authStatusName;
        private String cardId;
        private String cardPhoto;
        private String createId;
        private String createName;
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String driverId;
        private String loginAuthz;
        private String loginAuthzName;
        private String loginName;
        private String mobile;
        private String name;
        private String ownerCompanyId;
        /**
         * Held as a plain string and handed back unchanged by getPassword.
         */
        private String password;
        /**
         * The only numeric field, so it reads 0 rather than null when never set.
         */
        private int returned;
        private String status;
        private String statusName;
        /**
         * Kept as the raw string, with no parsing.
         */
        private String updateDate;
        private String userCompanyType;
        private String userId;
        private String userType;

        public String getAuthStatus() {
            return authStatus;
        }

        public String getAuthStatusName() {
            return authStatusName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardPhoto() {
            return cardPhoto;
        }

        public String getCreateId() {
            return createId;
        }

        public String getCreateName() {
            return createName;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getLoginAuthz() {
            return loginAuthz;
        }

        public String getLoginAuthzName() {
            return loginAuthzName;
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

        public String getOwnerCompanyId() {
            return ownerCompanyId;
        }

        public String getPassword() {
            return password;
        }

        public int getReturned() {
            return returned;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getUpdateDate() {
            return updateDate;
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

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public void setAuthStatusName(String authStatusName) {
            this.authStatusName = authStatusName;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardPhoto(String cardPhoto) {
            this.cardPhoto = cardPhoto;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setLoginAuthz(String loginAuthz) {
            this.loginAuthz = loginAuthz;
        }

        public void setLoginAuthzName(String loginAuthzName) {
            this.loginAuthzName = loginAuthzName;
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

        public void setOwnerCompanyId(String ownerCompanyId) {
            this.ownerCompanyId = ownerCompanyId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserCompanyType(String userCompanyType) {
            this.userCompanyType = userCompanyType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Always 0 for driver rows, which differs from the view type 1 that DiaoDuAdapter2
         * registers for child order rows.
         */
        @Override
        public int getItemViewType() {
            return 0;
        }
    }
}
