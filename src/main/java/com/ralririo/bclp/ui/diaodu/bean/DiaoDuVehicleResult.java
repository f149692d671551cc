/*
 * Models a paged list of vehicles with the same layering as the order response. The outer result
 * holds a resultId and a VehicleInfoListData page, and the page holds an ArrayList of VehicleInfo
 * entries with total and totalPages counts. Every member is a plain getter or setter that returns
 * or stores the field as given. VehicleInfo extends MultiItem with view type 0, so it can be
 * placed in a multi-type list.
 */
package com.ralririo.bclp.ui.diaodu.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

/**
 * Envelope over Result. data and resultId stay null until their setters run, so callers must check
 * data before reading the page.
 */
public class DiaoDuVehicleResult extends Result {

    private VehicleInfoListData data;
    private String resultId;

    public VehicleInfoListData getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(VehicleInfoListData data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page of vehicles. The list is declared as ArrayList, so setData accepts only that class
     * or a subclass, not any List. The counts default to 0 and the list to null.
     */
    public static  class VehicleInfoListData {
        private ArrayList<VehicleInfo> data;
        private int total;
        private int totalPages;

        /**
         * Returns the stored list itself, so edits made by the caller change this page.
         */
        public ArrayList<VehicleInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(ArrayList<VehicleInfo> data) {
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
     * One vehicle record. No field has an initializer, so every String getter returns null until
     * its setter runs, and getReturned returns 0.
     */
    public static class VehicleInfo extends MultiItem{
        private String companyId;
        private String companyName;
        private String createDate;
        private String createId;
        private String createName;
        private String dateEndSuffix;
        private String dateStartSuffix;
        /**
         * Held separately from vehicleNo. Setting one does not change the other.
         */
        private String defaultVehicleNo;
        private String driverId;
        private String lastUseDate;
        private String mobile;
        private int returned;
        private String rowid;
        private String updateDate;
        private String updateId;
        private String vehicleKind;
        private String vehicleNo;

        public String getCompanyId() {
            return companyId;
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

        public String getCreateName() {
            return createName;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDefaultVehicleNo() {
            return defaultVehicleNo;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getLastUseDate() {
            return lastUseDate;
        }

        public String getMobile() {
            return mobile;
        }

        public int getReturned() {
            return returned;
        }

        public String getRowid() {
            return rowid;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateId() {
            return updateId;
        }

        public String getVehicleKind() {
            return vehicleKind;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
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

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDefaultVehicleNo(String defaultVehicleNo) {
            this.defaultVehicleNo = defaultVehicleNo;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setLastUseDate(String lastUseDate) {
            this.lastUseDate = lastUseDate;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setRowid(String rowid) {
            this.rowid = rowid;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public void setVehicleKind(String vehicleKind) {
            this.vehicleKind = vehicleKind;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
        /**
         * Returns 0, the same value DiaoDuInfo returns, so the view type alone does not tell a
         * vehicle apart from an order row.
         */
        @Override
        public int getItemViewType() {
            return 0;
        }
    }
}
