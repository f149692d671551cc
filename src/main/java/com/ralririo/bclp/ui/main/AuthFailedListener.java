package com.ralririo.bclp.ui.main;

import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class AuthFailedListener implements View.OnClickListener {
    final TabCheckedListener tabListener;

    AuthFailedListener(TabCheckedListener tabCheckedListener) {
        this.tabListener = tabCheckedListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. Confirm selects the mine tab and the last pager page
        // (fragments.size() - 1), then opens driver identification and closes the dialog.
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
