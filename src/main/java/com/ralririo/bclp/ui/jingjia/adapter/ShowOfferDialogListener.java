/*
 * Bid button handler for one list row. Unless ClickFilter flags a fast repeat click, it has the
 * adapter show the offer dialog for the captured item.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.view.View;

import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.ClickFilter;

class ShowOfferDialogListener implements View.OnClickListener {
    final JingJiaListAdapter adapter;
    final JingJiaResult.JingJiaList.JingJiaInfo info;

    ShowOfferDialogListener(JingJiaListAdapter adapter, JingJiaResult.JingJiaList.JingJiaInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        adapter.showOfferDialog( info);
    }
}
