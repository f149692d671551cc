/*
 * Confirm button of the dialog from showConfirmDialog; it passes the typed pick number and the
 * row's plan to JieDanListAdapter.submitPlan.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

class ConfirmOrderClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final EditText input;
    final JieDanResult.JieDan.JieDanInfo info;

    ConfirmOrderClickListener(JieDanListAdapter jieDanListAdapter, EditText editText, JieDanResult.JieDan.JieDanInfo jieDanInfo) {
        adapter = jieDanListAdapter;
        input = editText;
        info = jieDanInfo;
    }

    @Override
    public void onClick(View v) {
        // Empty input is ignored with no message; the eight-character rule is checked later in
        // submitPlan.
        if(!TextUtils.isEmpty(input.getText().toString()))
            adapter.submitPlan(info, input.getText().toString());
    }
}
