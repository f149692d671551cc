/*
 * Carries one waybill number, set by the only constructor and then read or replaced through a
 * getter and setter.
 */
package com.ralririo.bclp.event;

/**
 * 运单列表的撤单功能
 */

public class WaybillRecallEvent {

    private String waybillNo;

    public WaybillRecallEvent(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
