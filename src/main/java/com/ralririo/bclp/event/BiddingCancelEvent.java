/*
 * Wraps one bidding info record, which is read and replaced through a getter and setter.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public class BiddingCancelEvent {
    /**
     * Package-private, so other classes in this package can also read or write it directly without
     * the accessors.
     */
    BiddingResult.DataBean.BiddingInfo biddingInfo;

    public BiddingCancelEvent(BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    public BiddingResult.DataBean.BiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    public void setBiddingInfo(BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }
}
