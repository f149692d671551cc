/*
 * Exposes an XRecyclerView, a ConstraintLayout and two TextViews as public final fields set once
 * through the protected constructor. The constructor forwards the binding component, root and
 * localFieldCount to ViewDataBinding. RecyclerConstraintBinding fills these fields from slots 4,
 * 1, 3 and 2 of its mapped array.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount
            , XRecyclerView recyclerView, ConstraintLayout container
            , TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
