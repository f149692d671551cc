/*
 * Handles a gate picked from the gate dialog: stores its code and name on the pick-up request and
 * sends insertPickTask. firstVisit acts as a guard, so further taps send nothing until
 * GateSelectCallback sets it back to true.
 */
package com.ralririo.bclp.ui.lineUp;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.jcodecraeer.xrecyclerview.i;

class GateItemClickListener implements com.jcodecraeer.xrecyclerview.listener.b_2 {
    final PickUpActivity activity;

    GateItemClickListener(PickUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int action, i holder) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        if (!activity.firstVisit) {
            return;
        }
        activity.firstVisit = false;
        // action is used as the position in gateList, which GateListCallback fills in the same
        // order as the dialog labels.
        activity.request.gateCode = activity.gateList.get(action).getGateCode();
        activity.request.gateName = activity.gateList.get(action).getDoor();
        DialogUtil.showLoading(activity.activityContext, "加载中。。。");
        RequestApi.insertPickTask(activity.activityContext, activity.request, new GateSelectCallback(this, activity.activityContext, new GsonParser()));
    }
}
