/*
 * On click, posts through EventBusUtil a SelectResultEvent wrapping DispatcheOrderEvent(0). Unlike
 * SelectDispatchIndexListener, it carries no row index.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.ui.diaodu.bean.DispatcheOrderEvent;

class SelectDispatchListener implements View.OnClickListener {
    final DispatchItemAdapter owner;

    SelectDispatchListener(DispatchItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EventBusUtil.postEvent(new SelectResultEvent(new DispatcheOrderEvent(0)));
    }
}
