/*
 * Holds one driver-vehicle record: company, creator, updater, date and vehicle fields as strings,
 * plus an int field named returned, each with a plain getter and setter and no other logic. Unlike
 * the nested CarInfoResult.DataBean.CarInfo, it sets no defaults, so every string starts as null
 * and returned starts as 0.
 */
package com.ralririo.bclp.ui.my.bean;

public class CarInfo {
    private String companyId;
    private String companyName;
    /**
     * Dates and ids are kept as raw strings; nothing in this class parses them or checks their
     * format.
     */
    private String createDate;
    private String createId;
    private String createName;
    private String dateEndSuffix;
    private String dateStartSuffix;
    /**
     * Has no initial value, so an unset flag is null. A literal-first comparison such as
     * "1".equals(...) avoids a NullPointerException.
     */
    private String defaultVehicleNo;
    private String driverId;
    private String lastUseDate;
    /**
     * The only numeric field. It reads 0 when never set, which looks the same as an explicit 0.
     */
    private int returned;
    private String rowid;
    private String updateDate;
    private String updateId;
    private String updateName;
    private String vehicleNo;
    /**
     * The accessors only read and write fields and never validate values.
     */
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
    public String getUpdateName() {
        return updateName;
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
    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
