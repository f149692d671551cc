/*
 * Click handler that closes the dialog held by DialogUtil, but only while the detail activity is
 * not finishing. No dialog call is made on a screen that is already closing.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;

class SafeDismissClickListener implements View.OnClickListener {
    final RiGangPaiDuiDetailActivity activity;

    SafeDismissClickListener(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing())
            DialogUtil.cancelDialog();
    }
}
