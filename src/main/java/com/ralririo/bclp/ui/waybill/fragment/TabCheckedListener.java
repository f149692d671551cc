/*
 * Keeps WaybillListFragment's pager in step with its radio-button tabs. firstRadio selects page 0,
 * grab_btn page 1 and third_tab page 2.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.widget.RadioGroup;

import com.cy.ganggang.bclp.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id falls through and leaves the pager where it is. The page indices
        // must match the order of pages in the pager's adapter.
        switch (checkedId) {
            //待装车
            case R.id.firstRadio: {
                fragment.binding.pager.setCurrentItem(0);
                break;
            }

            //已装车
            case R.id.grab_btn: {
                fragment.binding.pager.setCurrentItem(1);
                break;
            }

            //签收记录
            case R.id.third_tab: {
                fragment.binding.pager.setCurrentItem(2);
                break;
            }
        }
    }


    /** ------------------------------ Inner Constructor ------------------------------- */
    final WaybillListFragment fragment;
    TabCheckedListener(WaybillListFragment f) {
        this.fragment = f;
    }
}
