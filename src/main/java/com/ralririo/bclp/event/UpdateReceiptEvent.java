/*
 * Pairs a waybill number with a receipt image URL string, each with a getter and setter.
 */
package com.ralririo.bclp.event;

/**
 * 调度管理回单列表, 添加回单成功，刷新回单上传表界面
 */

public class UpdateReceiptEvent {
    private String receiptImagesUrl;

    /**
     * The order is waybill number first, then URL; swapping the two String arguments still
     * compiles, so callers must keep this order.
     */
    public UpdateReceiptEvent(String waybillNo, String receiptImagesUrl) {
        this.receiptImagesUrl = receiptImagesUrl;
        this.waybillNo = waybillNo;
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
