package com.jcodecraeer.xrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for XRecyclerView's view holder (obfuscated name i), written from the app's calls.
 */
public class i extends RecyclerView.ViewHolder {

    public i(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }
}
