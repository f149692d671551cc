/*
 * Wraps a layout whose only captured view is an XRecyclerView, kept as a public final field set
 * once in the constructor; no bindable data is declared.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    @NonNull
    public final XRecyclerView recyclerView;

    protected RecyclerBinding5(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
