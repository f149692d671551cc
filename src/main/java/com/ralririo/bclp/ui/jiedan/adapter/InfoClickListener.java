/*
 * Binds one dispatch record to a view so that a tap opens the adapter's confirm dialog for exactly
 * that record, fixed when the listener is built.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

class InfoClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    InfoClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        adapter.showConfirmDialog(info);
    }
};
