/*
 * Abstract binding exposing a single XRecyclerView as a public final field. The constructor stores
 * it after handing the rest to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;

    protected RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
