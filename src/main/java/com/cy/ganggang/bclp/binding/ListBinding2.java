package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of a waybill list page: the list, its container and the empty icon. Each view is set once
 * by the constructor.
 */
public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final ImageView emptyIcon;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, XRecyclerView recyclerView, ImageView emptyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyIcon = emptyIcon;
    }
}
