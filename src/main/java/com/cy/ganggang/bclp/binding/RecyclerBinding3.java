/*
 * Abstract binding whose only view is an XRecyclerView, kept as a public final field. The
 * constructor forwards the rest to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;

    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
