/*
 * Handles the two buttons of the submit confirmation dialog on RiGangSongHuoActivity: both close
 * the dialog, and only the OK button then calls submitRequest.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class SongHuoClickListener implements View.OnClickListener {

    final RiGangSongHuoActivity activity;

    SongHuoClickListener(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // 确认
                DialogUtil.cancelDialog();
                // The dialog is already dismissed by the time submitRequest runs.
                activity.submitRequest();
                break;
            case R.id.cancel_btn:
                // 取消
                DialogUtil.cancelDialog();
                break;
        }
    }
}
