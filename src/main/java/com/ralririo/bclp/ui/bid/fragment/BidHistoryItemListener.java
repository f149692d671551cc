/*
 * Opens the detail screen for a tapped history row, looking the bid up by its position in the
 * fragment's shared bids list.
 */
package com.ralririo.bclp.ui.bid.fragment;

import com.ralririo.bclp.ui.bid.BidDetailActivity;
import com.jcodecraeer.xrecyclerview.i;

class BidHistoryItemListener implements com.jcodecraeer.xrecyclerview.b.b_2 {

    final BidHistoryFragment fragment;

    BidHistoryItemListener(BidHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int originPos, i vh) {
        // A row holding a null bid opens nothing.
        if (fragment.bids.get(originPos) == null) {
            return;
        }

        BidDetailActivity.open(fragment.getActivity(), fragment.bids.get(originPos));
    }
}
