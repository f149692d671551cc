package com.ralririo.bclp.ui.bid;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.ralririo.app.R;

/**
 * Keeps selectedTab, the pager page and the list refresh in step, whether a tab is tapped or the
 * page swiped. Tab 0 is newest and tab 1 is history, matching the pager positions.
 */
class BidListTabChangeListener extends ViewPager.SimpleOnPageChangeListener implements RadioGroup.OnCheckedChangeListener {
    final BidListActivity listActivity;

    BidListTabChangeListener(BidListActivity activity) {
        listActivity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.newest_radioButton:
                listActivity.selectedTab = 0;
                listActivity.binding.viewPager.setCurrentItem(0);
                // The query(true) call runs on every switch, so each tab reloads whenever it is selected.
                listActivity.newestFragment.queryNewest(true);
                break;
            case R.id.history_radioButton:
                listActivity.selectedTab = 1;
                listActivity.binding.viewPager.setCurrentItem(1);
                listActivity.historyFragment.queryHistory(true);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        listActivity.binding.tabGroup.check(position == 0 ? R.id.newest_radioButton : R.id.history_radioButton);
    }
}
