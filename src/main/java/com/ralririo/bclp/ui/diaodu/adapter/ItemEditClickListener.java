/*
 * Opens an AssignDialog for one order item in the nested list. When the dialog reports an
 * assignment, EditChangeCallback reaches back through this listener to redraw the same adapter.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.ui.diaodu.dialog.AssignDialog;

class ItemEditClickListener implements View.OnClickListener {
    final DiaoDuAdapter2 adapter;
    final DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item;

    ItemEditClickListener(DiaoDuAdapter2 adapter, DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AssignDialog.create(adapter.context).show(item, new EditChangeCallback(this));
    }
}
