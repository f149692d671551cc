/*
 * Item callback for the nested sub-list of a rob row. Whichever sub-item is hit, it ignores both
 * arguments and opens the detail page of the parent order captured at bind time. Fast repeat
 * clicks are dropped, and the adapter's context is cast to Activity.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.app.Activity;

import com.ralririo.bclp.ui.qiangdan.WeexPageQiangDanActivity;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.ClickFilter;
import com.jcodecraeer.xrecyclerview.i;

class OpenDetailRefreshListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final QiangDanListAdapter adapter;
    final QiangDanResult.QiangDan.QiangDanInfo info;

    OpenDetailRefreshListener(QiangDanListAdapter adapter, QiangDanResult.QiangDan.QiangDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void a(int action, i item) {
        //如果此时点击太快 不处理
        if (ClickFilter.isFastClick()) return;
        WeexPageQiangDanActivity.open((Activity) adapter.context, info);

    }
}
