/*
 * Click handler that cancels the activity's detail dialog, doing nothing when the dialog is null
 * or no longer showing.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final WeexPageQiangDanActivity activity;

    DialogCancelListener(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.detailDialog != null && activity.detailDialog.isShowing()) {
            activity.detailDialog.cancel();
        }
    }
}
