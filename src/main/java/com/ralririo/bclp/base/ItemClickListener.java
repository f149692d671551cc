/*
 * Row click listener that BaseRecyclerAdapter creates on each bind. It holds the data index and
 * holder from that bind, forwards them to the adapter's item click listener, and ignores taps when
 * none is set.
 */
package com.ralririo.bclp.base;

import android.view.View;

import com.jcodecraeer.xrecyclerview.i;

class ItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final int position;
    final i holder;

    ItemClickListener(BaseRecyclerAdapter adapter, int position, i holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.a(position, holder);
        }
    }
}
