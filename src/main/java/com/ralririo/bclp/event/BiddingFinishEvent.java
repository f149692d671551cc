/*
 * Wraps one bidding info record in a public field set by the only constructor.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public class BiddingFinishEvent {
    public BiddingFinishEvent(BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    public BiddingResult.DataBean.BiddingInfo biddingInfo;
}
