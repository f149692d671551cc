/*
 * Holds four views (a RelativeLayout, an XRecyclerView and two TextViews) as final public fields
 * assigned once, so screen code reaches them directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class XListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    /**
     * emptyText and titleText share the TextView type, so passing them in the wrong order compiles
     * but swaps which view each name refers to.
     */
    protected XListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , XRecyclerView recyclerView
        , TextView emptyText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
