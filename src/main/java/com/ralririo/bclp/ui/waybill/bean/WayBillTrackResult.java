/*
 * Holds the header of a waybill track reply: the common Result fields plus one WayBillHead with
 * the waybill number, creation date, receipt time and destination address.
 */
package com.ralririo.bclp.ui.waybill.bean;

import com.ralririo.bclp.responseresult.Result;

public class WayBillTrackResult extends Result{
    private WayBillHead data;

    public WayBillHead getData() {
        return data;
    }

    public void setData(WayBillHead data) {
        this.data = data;
    }

    /**
     * Unlike VehicleLoaction, this nested class is not Serializable. All four fields are strings
     * with no defaults, so each is null until set, and the dates arrive as unparsed text.
     */
    public static class WayBillHead{
        private String destinationAddress;
        private String receiptTime;
        private String waybillCreateDate;
        private String waybillNo;

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public String getReceiptTime() {
            return receiptTime;
        }

        public String getWaybillCreateDate() {
            return waybillCreateDate;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public void setReceiptTime(String receiptTime) {
            this.receiptTime = receiptTime;
        }

        public void setWaybillCreateDate(String waybillCreateDate) {
            this.waybillCreateDate = waybillCreateDate;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
