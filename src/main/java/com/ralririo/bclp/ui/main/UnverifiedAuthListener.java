package com.ralririo.bclp.ui.main;

import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class UnverifiedAuthListener implements View.OnClickListener {
    final TabCheckedListener tabListener;

    UnverifiedAuthListener(TabCheckedListener tabCheckedListener) {
        this.tabListener = tabCheckedListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. Confirm checks mineRadioButton and moves the pager to its
        // last page before opening identification. With 4 fragments, that is index 3.
        switch (v.getId()) {
            case R.id.btn_cancel:
                DialogUtil.cancelDialog();
                break;
            case R.id.btn_confirm:
                tabListener.activity.binding.mineRadioButton.setChecked(true);
                tabListener.activity.binding.viewPager.setCurrentItem(tabListener.activity.fragments.size() - 1);
                DriverIdentifyActivity.open(tabListener.activity.activityContext);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
