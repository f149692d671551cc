/*
 * Handles a button click in the account-setting close dialog: the cancel button only dismisses it,
 * any other button logs out, and the dialog is then cancelled either way.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.app.R;

class AccountSettingDialogClickListener implements View.OnClickListener {
    final AccountSettingActivity activity;

    AccountSettingDialogClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            activity.closeDialog.dismiss();
        } else {
            activity.loginOut();
        }
        activity.closeDialog.cancel();
    }
}
