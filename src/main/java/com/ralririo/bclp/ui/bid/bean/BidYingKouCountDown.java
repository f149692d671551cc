/*
 * Carries a single countdown value for a list row of view type 4.
 */
package com.ralririo.bclp.ui.bid.bean;

import com.ralririo.bclp.base.MultiItem;

public class BidYingKouCountDown extends MultiItem {
    @Override
    public int getItemViewType() {
        return 4;
    }
    public long countdown;
}
