/*
 * Handles the delete button on one picture slot of UpPicAdapter. It does not change the list here;
 * it only posts a DeletePicEvent that carries the slot position fixed when the row was built.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.view.View;

import com.ralririo.bclp.event.DeletePicEvent;
import com.ralririo.bclp.event.EventBusUtil;

class DeletePicClickListener implements View.OnClickListener {
    final UpPicAdapter adapter;
    final int position;

    DeletePicClickListener(UpPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        EventBusUtil.postEvent(new DeletePicEvent(this.position));
    }
}
