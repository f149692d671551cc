/*
 * Abstract binding base whose only member is a public final XRecyclerView; a subclass passes in
 * the resolved view, and the constructor keeps it after initialising ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {


    // views
    @NonNull
    public final XRecyclerView recyclerView;


    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

    }

}
