/*
 * Click handler that closes the dialog currently held by DialogUtil, by calling its cancelDialog
 * method.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;

class DialogCloseListener implements View.OnClickListener{
    final RiGangPaiDuiActivity activity;

    DialogCloseListener(RiGangPaiDuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.cancelDialog();
    }
}
