/*
 * Opens a detail screen for a tapped bidding list row, choosing it by the row's real value: 1
 * opens BiddingDetailActivity and 2 opens GrabDetailActivity.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import com.ralririo.bclp.ui.bidding.BiddingDetailActivity;
import com.ralririo.bclp.ui.grab.GrabDetailActivity;
import com.jcodecraeer.xrecyclerview.i;

class BiddingItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final BiddingBaseFragment fragment;

    BiddingItemClickListener(BiddingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, i holder) {
        int real = fragment.biddingList.get(position).getReal();
        // Any real value other than 1 or 2 falls through the switch, so the tap does nothing.
        switch (real) {
            case 1:
                BiddingDetailActivity.open(fragment.activity, fragment.biddingList.get(position));
                break;
            case 2:
                GrabDetailActivity.open(fragment.activity, fragment.biddingList.get(position));
                break;
        }
    }
}
