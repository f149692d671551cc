/*
 * Handles the cancel and ok buttons of a DialogUtil dialog on the detail screen. Cancel only
 * closes the dialog. Ok closes it, shows a loading dialog, and sends the current task id with a
 * fixed company id to RequestApi.resetEntryQueue, whose reply goes to GiveUpTaskCallback.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

import java.util.HashMap;

class TaskActionClickListener implements View.OnClickListener {
    final RiGangPaiDuiDetailActivity activity;

    TaskActionClickListener(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id match no case and do nothing.
        switch (v.getId()){
            case R.id.cancel_btn:
                DialogUtil.cancelDialog();
                break;
            case R.id.ok_btn:
                DialogUtil.cancelDialog();
                HashMap<String, String> parames = new HashMap<>();
                parames.put("taskId", activity.currentTask.getTaskId());
                parames.put("companyId", "C000001000");
                // The loading dialog is shown after the confirm dialog is closed, so only one
                // DialogUtil dialog is open at a time.
                DialogUtil.showLoading(activity.activityContext, "加载中。。。");
                RequestApi.resetEntryQueue(activity.activityContext, parames, new GiveUpTaskCallback(this, activity.activityContext, new GsonParser()));
                break;
        }
    }
}
