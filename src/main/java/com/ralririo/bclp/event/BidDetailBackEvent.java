/*
 * Holds a tender number, status, offer price and capacity in one mutable object. The single
 * constructor sets all four, and each field has a plain getter and setter with no checks.
 */
package com.ralririo.bclp.event;

/**
 * 投标详情页面回退事件，传递状态，投标价格，运力到上一页面更新页面
 */

public class BidDetailBackEvent {
    public BidDetailBackEvent(String tenderNo, String status, String offerPrice, String capacity) {
        this.tenderNo = tenderNo;
        this.status = status;
        this.offerPrice = offerPrice;
        this.capacity = capacity;
    }

    private String status;
    private String tenderNo;
    /**
     * This empty-string default is always overwritten by the only constructor, so passing null
     * yields null here, not an empty string.
     */
    private String offerPrice = "";
    private String capacity = "";

    public String getCapacity() {
        return capacity;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }
}
