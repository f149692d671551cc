/*
 * Starts JieDanActivity for one dispatch record, passing the record as the "info" extra; a tap
 * that ClickFilter flags as fast starts nothing.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.content.Intent;
import android.view.View;

import com.ralririo.bclp.ui.jiedan.JieDanActivity;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.ClickFilter;

class OpenDetailClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    OpenDetailClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        // Returning before the Intent is built means a tap that ClickFilter reports as fast opens
        // no second detail screen.
        if (ClickFilter.isFastClick()) {
            return;
        }
        Intent intent = new Intent(adapter.context, JieDanActivity.class);
        intent.putExtra("info", info);
        adapter.context.startActivity(intent);
    }
}
