/*
 * Click handler of a row's rob button that opens the adapter's confirm dialog for the order
 * captured when the row was bound.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.view.View;

import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;

class ShowDialogListener implements View.OnClickListener {
    final QiangDanListAdapter adapter;
    final QiangDanResult.QiangDan.QiangDanInfo info;

    ShowDialogListener(QiangDanListAdapter adapter, QiangDanResult.QiangDan.QiangDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        adapter.showRobDialog(info);
    }
}
