/*
 * Pairs a waybill number with a receipt image URL string, each with a getter and setter.
 */
package com.ralririo.bclp.event;

/**
 * 调度管理中上传回单完成事件
 */

public class UploadReceiptEvent {
    private String receiptImagesUrl;

    /**
     * Takes the waybill number first, then the URL; both are Strings, so a swapped call compiles
     * without error.
     */
    public UploadReceiptEvent(String waybillNo, String receiptImagesUrl) {
        this.waybillNo = waybillNo;
        this.receiptImagesUrl = receiptImagesUrl;
    }


    public String getReceiptImagesUrl() {
        return receiptImagesUrl;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setReceiptImagesUrl(String receiptImagesUrl) {
        this.receiptImagesUrl = receiptImagesUrl;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    private String waybillNo;
}
