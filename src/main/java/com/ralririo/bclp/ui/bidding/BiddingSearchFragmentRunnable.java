/*
 * Switches the search screen from the search fragment to the result fragment in one transaction,
 * then asks the result fragment to search with the activity's current condition.
 */
package com.ralririo.bclp.ui.bidding;

import android.support.v4.app.FragmentTransaction;

class BiddingSearchFragmentRunnable implements Runnable {
    final BiddingSearchActivity activity;

    BiddingSearchFragmentRunnable(BiddingSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.hide(this.activity.searchFragment);
        transaction.show(this.activity.resultFragment);
        transaction.commit();
        // The search is started right after commit, which only schedules the fragment change and
        // does not run it at once.
        this.activity.resultFragment.searchWithCondition(this.activity.condition);
    }
}
