/*
 * Handles clicks from a dialog's two buttons on behalf of HomePageFragment: cancel_btn only
 * dismisses the dialog through DialogUtil, and clicks on any other view id are ignored.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;

class HomePageConfirmClickListener implements View.OnClickListener {
    final HomePageFragment fragment;

    HomePageConfirmClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                // The identify screen is opened from the fragment's activity before the dialog is
                // dismissed, so the click both navigates and closes the dialog.
                DriverIdentifyActivity.open(fragment.activity);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
