package com.ralririo.bclp.ui.main;

import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class PendingAuthListener implements View.OnClickListener {
    final TabCheckedListener tabListener;

    PendingAuthListener(TabCheckedListener tabCheckedListener) {
        this.tabListener = tabCheckedListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. Confirm moves to the last page, for example index 3 of 4
        // fragments, and checks mineRadioButton before opening identification.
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
