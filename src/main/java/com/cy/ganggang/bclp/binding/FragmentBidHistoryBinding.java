package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of the bid history page: one refreshable list. Each view is set once by the constructor.
 */
public abstract class FragmentBidHistoryBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;

    protected FragmentBidHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
