/*
 * Keeps DiaoDuListActivity's tab index, pager page and add image in step with the checked radio
 * button.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;
import android.widget.RadioGroup;

import com.ralririo.app.R;

/**
 * 描述：DiaoDuListActivity
 */
class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DiaoDuListActivity activity;

    TabCheckedChangeListener(DiaoDuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The first button maps to index and page 0 and hides the add image. The second maps to 1
        // and shows it, and any other id changes nothing.
        switch (checkedId) {
            case R.id.rb_daichuli:
                activity.tabIndex = 0;
                activity.binding.viewPager.setCurrentItem(0);
                activity.getAddImageView().setVisibility(View.GONE);
                break;
            case R.id.rb_yichuli:
                activity.tabIndex = 1;
                activity.binding.viewPager.setCurrentItem(1);
                activity.getAddImageView().setVisibility(View.VISIBLE);
                break;
            default:
        }
    }
}
