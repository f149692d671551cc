package com.ralririo.bclp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The app's pull-to-refresh list, an XRecyclerView; LoadingRecyclerView.LoadingListener is the
 * XRecyclerView listener (onRefresh, onLoadMore).
 */
public class LoadingRecyclerView extends XRecyclerView {

    public LoadingRecyclerView(Context context) {
        super(context);
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
