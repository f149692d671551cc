/*
 * Row long-press listener created on each bind with the data index and holder. It returns the
 * adapter listener's result, so that listener decides whether the press is consumed. With no
 * listener it returns false, so normal handling continues.
 */
package com.ralririo.bclp.base;

import android.view.View;

import com.jcodecraeer.xrecyclerview.i;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerAdapter adapter;
    final int position;
    final i holder;

    ItemLongClickListener(BaseRecyclerAdapter adapter, int position, i holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.itemLongClickListener != null) {
            return adapter.itemLongClickListener.a(position, holder);
        }
        return false;
    }
}
