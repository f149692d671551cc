/*
 * Click handler for the notify dialog, which acts only while that dialog is showing. It opens
 * RiGangQrCodeActivity when the task status is "disp_queueDetailStatus_35". In every case it then
 * calls cancelTask and dismisses the dialog.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

class QueueStatusClickListener implements View.OnClickListener {
    final RiGangPaiDuiDetailActivity activity;

    QueueStatusClickListener(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.notifyDialog != null && activity.notifyDialog.isShowing()){
            if ("disp_queueDetailStatus_35".equals(activity.currentTask.getStatus())){
                RiGangQrCodeActivity.open(activity.activityContext, activity.currentTask);
            }
            activity.cancelTask();
            activity.notifyDialog.dismiss();
        }
    }
}
