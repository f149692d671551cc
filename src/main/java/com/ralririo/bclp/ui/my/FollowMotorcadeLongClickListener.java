/*
 * Opens a yes/no confirmation dialog on a long press of a fleet row. The dialog is stored in
 * loadingDialog so that CancelFollowClickListener can close it; the listener gets the pressed
 * position.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.utils.DialogUtil;

class FollowMotorcadeLongClickListener implements com.jcodecraeer.xrecyclerview.b.c_2 {

    final FollowMotorcadeActivity activity;

    FollowMotorcadeLongClickListener(FollowMotorcadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(int position, com.jcodecraeer.xrecyclerview.i item) {
        activity.loadingDialog = DialogUtil.showCancelableDialog(activity.activityContext, "取消关注",
                "否", "是", "是否确定要取消对该承运人的关注", new CancelFollowClickListener(FollowMotorcadeLongClickListener.this, position), false);
        return false;
    }
}
