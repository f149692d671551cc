/*
 * One object listens both to the radio group and to the pager, mapping the two tab ids to pages 0
 * and 1.
 */
package com.ralririo.bclp.ui.toubiao;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

/**
 * Keeps the tab row, the pager and currentTab in step, whether a tab is tapped or the page swiped.
 */
class TabCheckListener extends ViewPager.SimpleOnPageChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TouBiaoListActivity activity;

    TabCheckListener(TouBiaoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Only rb_left and rb_right are matched; any other checked id leaves currentTab and the
        // pager as they are.
        switch (id) {
            case R.id.rb_left:
                activity.currentTab = 0;
                activity.binding.contentPager.setCurrentItem(0);
                break;
            case R.id.rb_right:
                activity.currentTab = 1;
                activity.binding.contentPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Position 0 checks firstTab and every other position checks secondTab; currentTab is not set
     * here.
     */
    @Override
    public void onPageSelected(int position) {
        (position == 0 ? activity.binding.firstTab : activity.binding.secondTab).setChecked(true);
    }
}
