/*
 * Abstract holder for a list layout with an XRecyclerView and a TextView. The protected
 * constructor forwards the binding arguments to ViewDataBinding and stores both views in public
 * final fields for subclasses and callers.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
