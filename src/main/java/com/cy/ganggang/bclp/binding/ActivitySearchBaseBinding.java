/*
 * Holds final references to a CustomEditText, an XRecyclerView and a TextView, each set once in
 * the constructor from the views a subclass maps. There are no bindable variables, and
 * localFieldCount goes to ViewDataBinding unchanged.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivitySearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText inputEdit;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    protected ActivitySearchBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomEditText inputEdit
        , XRecyclerView recyclerView
        , TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
