/*
 * Switches the bid tabs when a radio button is checked. It records the tab number on
 * BidListFragment, moves the pager to that page and reloads that tab with a loading dialog.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class BidTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final BidListFragment fragment;

    BidTabCheckListener(BidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        switch (checkId) {
            case R.id.rb1:
                fragment.currentTab = 0;
                fragment.binding.viewPager.setCurrentItem(0);
                // Each switch runs a fresh queryNewest, which drops any search filter set for this
                // tab.
                fragment.newestFragment.queryNewest(true);
                break;
            case R.id.rb2:
                fragment.currentTab = 1;
                fragment.binding.viewPager.setCurrentItem(1);
                // In the same way, queryHistory rebuilds the history query and drops any earlier
                // filter.
                fragment.historyFragment.queryHistory(true);
                break;
        }
    }
}
