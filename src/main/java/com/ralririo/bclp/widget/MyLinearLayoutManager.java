package com.ralririo.bclp.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralririo.bclp.utils.DebugLog;

/**
 * A vertical LinearLayoutManager that survives the "Inconsistency detected" crash of RecyclerView
 * when a list's data changes while it lays out: that layout pass is skipped and the next one
 * shows the new data.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            DebugLog.error("MyLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
