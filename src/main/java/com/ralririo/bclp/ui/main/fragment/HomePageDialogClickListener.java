/*
 * Dispatches dialog button clicks for HomePageFragment by view id: cancel_btn closes the dialog,
 * and ids other than cancel_btn and ok_btn fall through the switch with no effect.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;

class HomePageDialogClickListener implements View.OnClickListener {
    final HomePageFragment fragment;

    HomePageDialogClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                // Confirming opens DriverIdentifyActivity from the fragment's activity and only
                // then cancels the dialog through DialogUtil.
                DriverIdentifyActivity.open(fragment.activity);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
