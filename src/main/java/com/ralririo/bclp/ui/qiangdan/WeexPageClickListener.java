/*
 * Handles the detail page's action button: clicks that ClickFilter.isFastClick reports are
 * dropped, and otherwise the detail dialog opens for the page's qiangDanInfo when it is not null.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.View;

import com.ralririo.bclp.utils.ClickFilter;

class WeexPageClickListener implements View.OnClickListener {
    final WeexPageQiangDanActivity activity;

    WeexPageClickListener(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        /**
         * 1.判断点击时间的间隔
         * 2.弹出抢单详情dialog
         */
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (null != activity.qiangDanInfo) {
            activity.showDetailDialog(activity.qiangDanInfo);
        }
    }
}
