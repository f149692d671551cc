/*
 * Keeps the list activity's tab index and pager page in step with its radio group: rb_left selects
 * index 0 and rb_right index 1. Each case writes currentTab and then the pager item, so the filter
 * methods switch on the tab being shown. Other ids change nothing.
 */
package com.ralririo.bclp.ui.jingjia;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class TenderTabListener implements RadioGroup.OnCheckedChangeListener {
    final JingJiaListActivity activity;

    TenderTabListener(JingJiaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_left:
                activity.currentTab = 0;
                activity.binding.viewPager.setCurrentItem(0);
                break;
            case R.id.rb_right:
                activity.currentTab = 1;
                activity.binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
