/*
 * Serves as the click handler for a HomePageFragment dialog, choosing by view id; cancel_btn just
 * calls DialogUtil.cancelDialog, and any unmatched id does nothing.
 */
package com.ralririo.bclp.ui.main.fragment;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;

class HomePageDriverClickListener implements View.OnClickListener {
    final HomePageFragment fragment;

    HomePageDriverClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                // On ok_btn the driver identification screen starts first, using the fragment's
                // activity as context, and the dialog is cancelled afterwards.
                DriverIdentifyActivity.open(fragment.activity);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
