/*
 * Wraps one bidding info record in a public field set by the only constructor.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public class CountDownFinishEvent {
    public BiddingResult.DataBean.BiddingInfo biddingInfo;

    public CountDownFinishEvent(BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }
}
