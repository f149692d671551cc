/*
 * Base binding for a search list layout. It stores an EditText and an XRecyclerView handed in by
 * the concrete subclass and declares no model or abstract methods.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class SearchListBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * The views are stored as given, after the ViewDataBinding constructor runs.
     */
    protected SearchListBindingBase(Object bindingComponent, View root, int localFieldCount, EditText searchInput, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }
}
