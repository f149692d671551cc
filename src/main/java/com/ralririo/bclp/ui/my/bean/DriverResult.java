/*
 * Models a paged driver response. The Result subclass holds a result id and a Driver page. The
 * page holds total, totalPages and a list of DriverInfo rows. Each row holds driver names, mobile,
 * user id, status fields and a reject reason. Every row extends MultiItem with view type 0, and
 * all fields move only through plain getters and setters.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * data is null until setData runs, so callers must check it before reading the inner list.
 */
public class DriverResult extends Result {
    private Driver data;
    private String resultId;

    /**
     * Page wrapper. total and totalPages are kept as given, with no check against the list size.
     */
    public static class Driver {
        /**
         * Declared as List, unlike the ArrayList in the car type page, so any List implementation
         * can be set.
         */
        private List<DriverInfo> data;
        private int total;
        private int totalPages;

        /**
         * Rows are filled only through setters. There is no constructor besides Java's implicit
         * no-arg one, so a new row starts with null strings and returned at 0.
         */
        public static class DriverInfo extends MultiItem {

            private String authStatus;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String driverName;
            private String loginAuthz;
            private String mobile;
            private String name;
            private String rejectReason;
            /**
             * The only numeric field. It reads 0 when it has never been set.
             */
            private int returned;
            private String rowid;
            private String status;
            private String userId;
            public String getAuthStatus() {
                return this.authStatus;
            }

            public String getDateEndSuffix() {
                return this.dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return this.dateStartSuffix;
            }

            public String getDriverName() {
                return this.driverName;
            }

            public String getLoginAuthz() {
                return this.loginAuthz;
            }

            public String getMobile() {
                return this.mobile;
            }

            public String getName() {
                return this.name;
            }

            public String getRejectReason() {
                return this.rejectReason;
            }

            public int getReturned() {
                return this.returned;
            }

            public String getRowid() {
                return this.rowid;
            }

            public String getStatus() {
                return this.status;
            }

            public String getUserId() {
                return this.userId;
            }

            public void setAuthStatus(String authStatus) {
                this.authStatus = authStatus;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public void setLoginAuthz(String loginAuthz) {
                this.loginAuthz = loginAuthz;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }


            /**
             * Returns 0 for every driver row, so all rows share one view type.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DriverInfo> getData() {
            return this.data;
        }

        public int getTotal() {
            return this.total;
        }

        public int getTotalPages() {
            return this.totalPages;
        }

        /**
         * Stores the list reference as given. A null argument is accepted and is later returned by
         * getData.
         */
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

    public Driver getData() {
        return this.data;
    }

    public String getResultId() {
        return this.resultId;
    }

    public void setData(Driver data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
