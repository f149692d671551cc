/*
 * Holds an app-update response: it extends Result with a nested AppUpdate record in data and a
 * resultId string. Every member is a plain getter and setter pair with no checks, so whatever a
 * caller sets is returned as is. Flag-like values such as isForceUpdate and isCurrentVersion are
 * kept as strings, so callers must compare their text themselves.
 */
package com.ralririo.bclp.ui.splash.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * @Desc App更新数据bean类
 */
public class AppUpdateResult extends Result {

    /**
     * Update record for this response; it stays null until setData is called, so readers must
     * check for null before using it.
     */
    private AppUpdate data;
    /**
     * Identifier string carried alongside the result; no format is checked here.
     */
    private String resultId;

    /**
     * Static nested holder for one update record; it keeps no link to an outer AppUpdateResult, so
     * it can be created and filled on its own.
     */
    public static class AppUpdate {

        private String appName;
        /**
         * 文件版本
         */
        private String versionNum;
        private String appOs;
        /**
         * 是否强制更新
         */
        private String isForceUpdate;
        /**
         * Stored as given; nothing in this class checks that it is a usable address.
         */
        private String appAddress;
        private String remark;
        /**
         * Only numeric field of the record; as an int it defaults to 0 when never set, whereas
         * every other field defaults to null.
         */
        private int returned;
        private String isCurrentVersion;
        private String rowid;
        private String createId;
        private String createDate;
        private String updateId;
        private String updateDate;
        /**
         * Suffix strings for date ranges, kept apart from createDate and updateDate and never
         * combined with them in this class.
         */
        private String dateEndSuffix;
        private String dateStartSuffix;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(String versionNum) {
            this.versionNum = versionNum;
        }

        public String getAppOs() {
            return appOs;
        }

        public void setAppOs(String appOs) {
            this.appOs = appOs;
        }

        public String getIsForceUpdate() {
            return isForceUpdate;
        }

        public void setIsForceUpdate(String isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public String getAppAddress() {
            return appAddress;
        }

        public void setAppAddress(String appAddress) {
            this.appAddress = appAddress;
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

        public String getIsCurrentVersion() {
            return isCurrentVersion;
        }

        public void setIsCurrentVersion(String isCurrentVersion) {
            this.isCurrentVersion = isCurrentVersion;
        }

        public String getRowid() {
            return rowid;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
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
    }


    public AppUpdate getData() {
        return data;
    }

    public void setData(AppUpdate data) {
        this.data = data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
