/*
 * Opens a confirm dialog that asks whether to close the task for one history entry. The dialog's
 * buttons go to a ConfirmClickListener, which reads the entry and the owner's context back through
 * this listener.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;
import com.ralririo.bclp.utils.DialogUtil;

class CancelTaskClickListener implements View.OnClickListener {
    final DiaoDuHistoryAdapter owner;
    final DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo info;

    CancelTaskClickListener(DiaoDuHistoryAdapter owner, DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showConfirmDialog(owner.context, "", "取消", "确认", "是否关闭任务？", new ConfirmClickListener(this));

    }
}
