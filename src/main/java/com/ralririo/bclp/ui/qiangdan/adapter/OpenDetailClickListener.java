/*
 * Row click handler of the rob list that opens the detail page for the order captured when the row
 * was bound. Fast repeat clicks are ignored, and the adapter's context must be an Activity.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.qiangdan.WeexPageQiangDanActivity;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.ClickFilter;

class OpenDetailClickListener implements View.OnClickListener {
    final QiangDanListAdapter adapter;
    final QiangDanResult.QiangDan.QiangDanInfo info;

    OpenDetailClickListener(QiangDanListAdapter adapter, QiangDanResult.QiangDan.QiangDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        //如果此时点击太快 不处理
        if (ClickFilter.isFastClick()) return;
        WeexPageQiangDanActivity.open((Activity) adapter.context, info);
    }
}
