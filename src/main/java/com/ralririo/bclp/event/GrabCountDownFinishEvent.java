/*
 * Wraps one bidding info record, named grabInfo here, in a public field set by the only
 * constructor.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public class GrabCountDownFinishEvent {
    public GrabCountDownFinishEvent(BiddingResult.DataBean.BiddingInfo grabInfo) {
        this.grabInfo = grabInfo;
    }

    public BiddingResult.DataBean.BiddingInfo grabInfo;
}
