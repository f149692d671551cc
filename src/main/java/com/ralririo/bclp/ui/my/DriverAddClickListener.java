/*
 * Handles a tap on a driver row in AddDriverActivity by recording the tapped position and showing
 * a confirmation dialog whose buttons go to a DriverSelectClickListener built around this
 * listener.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.utils.DialogUtil;

class DriverAddClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final AddDriverActivity activity;
    int position;

    DriverAddClickListener(AddDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int action, com.jcodecraeer.xrecyclerview.i holder) {
        // The position is kept on this listener, which is handed to the dialog's button listener.
        position = action;
        // The dialog is created once and stored on the activity, and later taps re-show that same
        // dialog.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = DialogUtil.showCancelableDialog(activity.activityContext, "新增", "取消", "确定", "是否确认要添加该司机信息？",
                    new DriverSelectClickListener(this), false);
        } else {
            activity.loadingDialog.show();
        }
    }
}
