package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of a grab-order list page: one refreshable list. Each view is set once by the constructor.
 */
public abstract class QiangDanListBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;

    protected QiangDanListBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
