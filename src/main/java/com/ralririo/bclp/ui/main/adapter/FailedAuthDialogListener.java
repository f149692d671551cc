/*
 * Handles the two buttons of the confirm dialog that FunctionItemClickListener shows when the auth
 * status is RZZT40. Cancel only closes the dialog, and confirm opens the driver identity screen
 * and then closes the dialog.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.identify.DriverIdentifyActivity;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

/**
 * 身份认证失败时，重新认证弹框的按钮点击事件
 */

class FailedAuthDialogListener implements View.OnClickListener {

    private final FunctionItemClickListener listener;

    FailedAuthDialogListener(FunctionItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;

            case R.id.ok_btn:
                // The adapter's context must be an Activity, or this cast throws.
                DriverIdentifyActivity.open((Activity) listener.adapter.context);
                DialogUtil.cancelDialog();
                break;
        }
    }
}
