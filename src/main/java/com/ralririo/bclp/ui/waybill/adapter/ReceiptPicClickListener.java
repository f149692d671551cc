/*
 * Opens the photo detail screen for one receipt thumbnail. It passes the holder's image view and
 * the url at the captured position in ReceiptPicAdapter's url array. The position is fixed when
 * the listener is made during bind, so it reads the slot that was bound then.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralririo.bclp.utils.ActivityUtils;

class ReceiptPicClickListener implements View.OnClickListener {
    final ReceiptPicAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ReceiptPicClickListener(ReceiptPicAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        ActivityUtils.openPhotoDetail((Activity) this.adapter.context, ((ReceiptPicAdapter.ReceiptPicHolder) this.holder).picView, this.adapter.urls[this.position]);
    }
}
