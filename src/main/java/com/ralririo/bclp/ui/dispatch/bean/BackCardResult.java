/*
 * Response model, built on Result, for a bank-card query. Callers reach the records through two
 * levels: getData() gives a DataBeanX, and its getData() gives the list of DataBean card entries.
 * Each entry holds card, bank, company, date-range, creator, status and vehicle fields. Its string
 * fields start as empty strings, so a missing field reads as "" rather than null, unless a setter
 * assigns null.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class BackCardResult extends Result{

    private String resultId;
    /**
     * Stays null until setData is called, so getData().getData() fails on a response that carries
     * no payload.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Wrapper level whose only content is the list of card entries.
     */
    public static class DataBeanX{

        /**
         * Null until set; an empty list means no cards, while null means the list was never
         * assigned.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One bank-card record. Every getter returns the stored value as is, with no parsing or
         * validation.
         */
        public static class DataBean{
            /**
             * Defaults to "" so text built from it never shows "null" for an absent value.
             */
            private String bankCardName = "";
            private String bankCardNo = "";
            private String bankName = "";
            private String companyCode = "";
            private String companyName = "";
            private String createDate = "";
            private String createId = "";
            /**
             * The date start and end suffixes are kept as plain strings; nothing here checks that
             * the start comes before the end.
             */
            private String dateEndSuffix = "";
            private String dateStartSuffix = "";
            private String id = "";
            /**
             * Primitive int, so an absent value reads as 0 instead of null.
             */
            private int returned;
            private String status = "";
            private String vehicleNo = "";

            public String getBankCardName() {
                return bankCardName;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public String getCompanyName() {
                return companyName;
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

            public String getId() {
                return id;
            }

            /**
             * Returns 0 when nothing was set.
             */
            public int getReturned() {
                return returned;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns "" unless a vehicle number was set.
             */
            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setBankCardName(String bankCardName) {
                this.bankCardName = bankCardName;
            }

            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }
        }
    }
}
