/*
 * The header row of the bid detail list, with carrier fields and a ready-made status colour and
 * label, reporting view type 7.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidDetailResultYingKouHeader extends MultiItem {

    public String carrierCode;
    public String carrierName = "***";
    public String bidStatusColor;
    public String bidStatusName;


    @Override
    public int getItemViewType() {
        return 7;
    }
}
