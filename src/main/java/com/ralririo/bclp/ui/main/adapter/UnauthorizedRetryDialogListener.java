/*
 * Handles the buttons of the dialog shown when a YHLX20 user's auth status is none of RZZT10,
 * RZZT20, RZZT40 or RZZT90. Cancel closes the dialog, and confirm opens driver identity and then
 * closes it.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class UnauthorizedRetryDialogListener implements View.OnClickListener {

    private final FunctionItemClickListener listener;

    UnauthorizedRetryDialogListener(FunctionItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // Views with any other id are ignored.
        switch (view.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;

            case R.id.ok_btn:
                DriverIdentifyActivity.open((Activity) listener.adapter.context);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
