/*
 * Keeps final references to an XRecyclerView and the emptyText TextView. A subclass constructor
 * assigns both once after the base binding is set up, so callers reach them without looking them
 * up.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
