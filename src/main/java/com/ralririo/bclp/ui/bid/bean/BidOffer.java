/*
 * A row for entering a bid offer, reporting view type 1. offerPrice and capacity start as "",
 * while price and priceKey start null and countdown starts at 0.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidOffer extends MultiItem {

    public String offerPrice = "";
    public String capacity = "";
    public long countdown;
    public String price;
    public String priceKey;

    @Override
    public int getItemViewType() {
        return 1;
    }
}
