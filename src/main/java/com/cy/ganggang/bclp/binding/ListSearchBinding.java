/*
 * Abstract holder pairing a search EditText with an XRecyclerView. The protected constructor
 * passes the first three arguments to ViewDataBinding and keeps the two views in public final
 * fields, which SearchListContentBinding fills from its mapped slots.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ListSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final XRecyclerView recyclerView;

    protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
    }
}
