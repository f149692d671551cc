/*
 * Holds the filters and paging for a waybill search, and is Serializable so a whole condition can
 * be put into an Intent or Bundle. The first group of fields is reached through getters and
 * setters. contractNo and the four fields after it are public and are read and written directly,
 * with no accessors.
 */
package com.ralririo.bclp.ui.waybill.bean;

import java.io.Serializable;

public class SearchWaybillCondition implements Serializable {
    /**
     * Every String filter is null until set, so an unset filter and an empty string are distinct
     * values.
     */
    private String appStatuses;
    private String carrierCode;
    private String destinationName;
    private String driverNameOrPhone;
    /**
     * endTime and startTime are plain strings; no format, and no ordering between the two, is
     * checked here.
     */
    private String endTime;
    /**
     * length and page are ints that default to 0, so a new condition asks for page 0 with length 0
     * unless both are set.
     */
    private int length;
    private String originName;
    private int page;
    private String startTime;
    private String vehicleNo;
    private String waybillNo;

    public String contractNo;
    //装卸货单号
    public String loadingNo;
    //物流业务单号
    public String logisticsBusiNo;
    //出库时间-开始
    public String warehouseOutTimeStart;
    //出库时间-结束
    public String warehouseOutTimeEnd;

    public String getAppStatuses() {
        return appStatuses;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDriverNameOrPhone() {
        return driverNameOrPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLength() {
        return length;
    }

    public String getOriginName() {
        return originName;
    }

    public int getPage() {
        return page;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setAppStatuses(String appStatuses) {
        this.appStatuses = appStatuses;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setDriverNameOrPhone(String driverNameOrPhone) {
        this.driverNameOrPhone = driverNameOrPhone;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
