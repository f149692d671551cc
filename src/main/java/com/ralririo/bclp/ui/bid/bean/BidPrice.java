/*
 * A Serializable holder of one bid price record. Its fields are all public, so it can be passed
 * whole in a Bundle or Intent, and every field starts null.
 */
package com.ralririo.bclp.ui.bid.bean;

import java.io.Serializable;

public class BidPrice implements Serializable{
    public String id;
    public String mainId;
    public String bidderTime;
    public String bidderName;
    public String bidderCode;
    public String createId;
    public String carrierCode;
    public String carrierName;
    public String offerPrice;
    public String capacity;
    public String settleType;
    public String tenderNo;
}
