/*
 * Vehicle row in a multi-type list. It holds the vehicle number and id, the assigned driver's
 * code, name and phone, two date suffix strings and a returned flag. getItemViewType always
 * returns 0, so every vehicle is drawn with the same row type.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import com.ralririo.bclp.base.MultiItem;

public class Vehicle extends MultiItem{

    private String dateEndSuffix;
    private String dateStartSuffix;
    private String driverCode;
    private String driverName;
    private String driverPhone;
    private String id;
    private int returned;
    private String vehicleNo;
    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getId() {
        return id;
    }

    public int getReturned() {
        return returned;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * A fixed type 0 means vehicles never mix with other row layouts in a MultiItem adapter.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
