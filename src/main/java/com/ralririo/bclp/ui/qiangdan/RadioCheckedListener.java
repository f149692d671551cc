/*
 * Keeps the list activity's currentTab and pager page in step with the two radios: the first
 * selects index 0, the second index 1, and other ids change nothing. currentTab then picks which
 * fragment the filter works on.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final QiangDanListActivity activity;

    RadioCheckedListener(QiangDanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.firstRadio:
                activity.currentTab = 0;
                activity.binding.pager.setCurrentItem(0);
                break;
            case R.id.secondRadio:
                activity.currentTab = 1;
                activity.binding.pager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
