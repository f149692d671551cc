/*
 * Holds a price label, price and bid price for a list row of view type 2.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidResultHeader extends MultiItem {
    @Override
    public int getItemViewType() {
        return 2;
    }

    public String priceKey;
    public String price;
    public String bidPrice = "";
}
