/*
 * Describes a chartered-price size range row of view type 5 and renders its length and width
 * bounds as text.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidYingKouPriceChartered  extends MultiItem {
    public String relationship;
    public String refCapacity;
    public String lengthLIntervalClosedMm;
    public String lengthRIntervalOpenMm;
    public String widthLIntervalClosedMm;
    public String widthRIntervalOpenMm;
    public String id;

    @Override
    public int getItemViewType() {
        return 5;
    }
    /**
     * Writes closed lower and open upper bounds with an "m" suffix, joined by 且 when relationship
     * is "10" and by 或 otherwise; 2, 5, "10", 1, 3 gives "2m≤长＜5m且1m≤宽＜3m", and a null field
     * prints as "null".
     */
    public String getShowText(){
        StringBuilder sb = new StringBuilder();
        sb.append(lengthLIntervalClosedMm+"m");
        sb.append("≤"+"长＜");
        sb.append(lengthRIntervalOpenMm+"m");
        if("10".equals(relationship))
            sb.append("且");
        else
            sb.append("或");
        sb.append(widthLIntervalClosedMm+"m");
        sb.append("≤"+"宽＜");
        sb.append(widthRIntervalOpenMm+"m");
        return sb.toString();
    }
}
