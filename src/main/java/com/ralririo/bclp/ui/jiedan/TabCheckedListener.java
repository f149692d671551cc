/*
 * Maps radio checks to pager pages: rb_now selects page 0 and rb_history selects page 1, keeping
 * the activity's currentTab equal to the page.
 */
package com.ralririo.bclp.ui.jiedan;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final JieDanListActivity activity;

    TabCheckedListener(JieDanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 after clearCheck, changes nothing.
        switch (checkedId) {
            case R.id.rb_now:
                activity.currentTab = 0;
                activity.binding.viewPager.setCurrentItem(0);
                break;
            case R.id.rb_history:
                activity.currentTab = 1;
                activity.binding.viewPager.setCurrentItem(1);
                break;

        }
    }
}
