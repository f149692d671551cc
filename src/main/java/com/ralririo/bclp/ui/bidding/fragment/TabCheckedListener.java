/*
 * Keeps the bidding pager in step with the radio tabs by mapping each checked radio id to a page
 * constant on BiddingFragment.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final BiddingFragment fragment;

    TabCheckedListener(BiddingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that is none of the three radios leaves the current page as it is.
        switch (checkedId) {
            case R.id.radio_bidding:
                fragment.binding.viewPager.setCurrentItem(BiddingFragment.BIDDING_PAGE);
                break;
            case R.id.radio_grab:
                fragment.binding.viewPager.setCurrentItem(BiddingFragment.GRAB_PAGE);
                break;
            case R.id.radio_history:
                fragment.binding.viewPager.setCurrentItem(BiddingFragment.HISTORY_PAGE);
                break;
        }
    }
}
