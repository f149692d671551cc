/*
 * First step of rejecting a dispatch. After the fast-click filter, it shows a confirm dialog
 * through DialogUtil and hands it a RejectConfirmClickListener, which reaches the record and
 * adapter back through this object's fields.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;

class RejectClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    RejectClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        DialogUtil.showConfirmDialog(adapter.context, "", "取消", "确认", "是否拒绝接单？", new RejectConfirmClickListener(this));
    }
};
