/*
 * Keeps the single XRecyclerView of a list layout; a subclass constructor sets it once, after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
