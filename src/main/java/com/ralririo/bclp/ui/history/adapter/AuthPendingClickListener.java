/*
 * Handles the confirm dialog shown for any status that is not RZZT10, RZZT20, RZZT40 or RZZT90.
 * Cancel only closes the dialog. Confirm opens driver identification and then closes the dialog.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class AuthPendingClickListener implements View.OnClickListener{
    final HistoryMainClickListener context;

    AuthPendingClickListener(HistoryMainClickListener listener) {
        this.context = listener;
    }

    @Override
    public void onClick(View view) {
        // Views with any other id fall through the switch, so the tap does nothing and the dialog
        // stays open.
        switch (view.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                DriverIdentifyActivity.open((Activity) context.adapter.context);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
