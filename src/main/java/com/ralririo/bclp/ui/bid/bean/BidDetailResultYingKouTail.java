/*
 * A closing row of three text slots, left, middle and right, reporting view type 10.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidDetailResultYingKouTail extends MultiItem {

    public String left;

    public String middle;

    public String right;

    @Override
    public int getItemViewType() {
        return 10;
    }
}
