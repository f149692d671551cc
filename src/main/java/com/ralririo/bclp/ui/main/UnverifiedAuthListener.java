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
        // Cancel only closes the dialog. Confirm checks the mine tab and moves the pager to its
        // last page before opening identification. With 4 fragments, that is index 3.
        switch (v.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                tabListener.activity.binding.fourthTab.setChecked(true);
                tabListener.activity.binding.pager.setCurrentItem(tabListener.activity.fragments.size() - 1);
                DriverIdentifyActivity.open(tabListener.activity.activityContext);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
