/*
 * Describes a unit-price size range row of view type 6, with price and capacity, and renders its
 * bounds as text.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidYingKouPriceUnit extends MultiItem {
    public String refCapacity;
    public String price;
    public String lengthLIntervalClosedMm;
    public String lengthRIntervalOpenMm;
    public String widthLIntervalClosedMm;
    public String widthRIntervalOpenMm;
    public String id;

    @Override
    public int getItemViewType() {
        return 6;
    }
    /**
     * Unlike the chartered row, this always joins with 且 and adds no "m" suffix and no ＜ before
     * the upper bound, so 2, 5, 1, 3 gives "2≤长5且1≤宽3".
     */
    public String getShowText(){
        StringBuilder sb = new StringBuilder();
        sb.append(lengthLIntervalClosedMm);
        sb.append("≤"+"长"+lengthRIntervalOpenMm);
        sb.append("且");
        sb.append(widthLIntervalClosedMm);
        sb.append("≤"+"宽"+widthRIntervalOpenMm);
        return sb.toString();
    }
}
