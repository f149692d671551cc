/*
 * A row holding price, distribution ratio, capacity and reference capacity as plain strings,
 * reporting view type 9.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidDetailResultYingKouItem2 extends MultiItem{
    public String price;
    public String distributionRatio;
    public String capacity;
    public String refCapacity;
    @Override
    public int getItemViewType() {
        return 9;
    }
}
