/*
 * Keeps the track screen's pager in step with its radio tabs. firstRadio shows page 0 and
 * secondRadio shows page 1. Any other checked id leaves the pager where it is.
 */
package com.ralririo.bclp.ui.waybill;

import android.widget.RadioGroup;
import com.cy.ganggang.bclp.R;

class TrackTabListener implements RadioGroup.OnCheckedChangeListener {
    final TrackActivity activity;

    TrackTabListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.firstRadio:
                activity.binding.viewPager.setCurrentItem(0);
                break;
            case R.id.secondRadio:
                activity.binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
