/*
 * Handles the buttons of the dialog shown for auth status RZZT10. Cancel closes the dialog, and
 * confirm opens driver identity and then closes the dialog. Clicks on other view ids do nothing.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class UnauthorizedDialogListener implements View.OnClickListener {

    private final FunctionItemClickListener listener;

    UnauthorizedDialogListener(FunctionItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;

            case R.id.ok_btn:
                // Reaches the context through the click listener's adapter field.
                DriverIdentifyActivity.open((Activity) listener.adapter.context);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
