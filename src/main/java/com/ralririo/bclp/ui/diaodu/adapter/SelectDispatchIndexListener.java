/*
 * On click, posts through EventBusUtil a SelectResultEvent wrapping a DispatcheOrderEvent built
 * from 1 and the row index fixed at construction. SelectDispatchListener sends code 0 with no
 * index, so subscribers can tell the two apart.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.ui.diaodu.bean.DispatcheOrderEvent;

class SelectDispatchIndexListener implements View.OnClickListener {
    final DispatchItemAdapter owner;
    final int index;

    SelectDispatchIndexListener(DispatchItemAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        EventBusUtil.postEvent(new SelectResultEvent(new DispatcheOrderEvent(1, index)));
    }
}
