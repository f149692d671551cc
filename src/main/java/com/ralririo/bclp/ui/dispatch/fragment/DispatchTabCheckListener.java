/*
 * Keeps the list fragment's view pager in step with its two radio tabs: the first button shows
 * page 0, the second shows page 1, and any other checked ID is ignored.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class DispatchTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final DispatchListFragment listFragment;

    DispatchTabCheckListener(DispatchListFragment fragment) {
        this.listFragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.first_button:
                listFragment.binding.viewPager.setCurrentItem(0);
                break;
            case R.id.second_button:
                listFragment.binding.viewPager.setCurrentItem(1);
                break;

        }
    }
}
