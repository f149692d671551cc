/*
 * A list row that carries one capacity string and reports view type 11 to a MultiItem-based list.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidCapacity extends MultiItem {

    public String capacity = "";

    @Override
    public int getItemViewType() {
        return 11;
    }
}
