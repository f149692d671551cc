/*
 * Opens the detail screen for a tapped row of the newest list, except for bids whose status code
 * is 20.
 */
package com.ralririo.bclp.ui.bid.fragment;

import com.ralririo.bclp.ui.bid.BidDetailActivity;
import com.jcodecraeer.xrecyclerview.i;

class BidNewestItemListener implements com.jcodecraeer.xrecyclerview.b.b_2 {

    final BidNewestFragment fragment;

    BidNewestItemListener(BidNewestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int originPos, i vh) {
        // A row holding a null bid opens nothing.
        if (fragment.bids.get(originPos) == null) {
            return;
        }
        //判断是否是已结束的标
        if (fragment.bids.get(originPos).getBidStatus().equals("20")) {
            return;
        }
        BidDetailActivity.open(fragment.getActivity(), fragment.bids.get(originPos));
    }
}
