/*
 * Dismiss action for the out-of-range notice shown by onDistanceSearched; it closes the dialog
 * through DialogUtil.cancelDialog rather than through a reference of its own.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;

class DialogCloseClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;

    DialogCloseClickListener(JieDanListAdapter jieDanListAdapter) {
        adapter = jieDanListAdapter;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.cancelDialog();
    }
}
