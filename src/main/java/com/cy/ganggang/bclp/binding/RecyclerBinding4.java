/*
 * Abstract binding exposing a single XRecyclerView as a public final field, which a subclass
 * supplies through the constructor along with the initial dirty-flag value.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {


    @NonNull
    public final XRecyclerView recyclerView;

    protected RecyclerBinding4(Object bindingComponent, View rootLayout, int dirtyFlags, XRecyclerView recyclerView) {

        super(bindingComponent, rootLayout, dirtyFlags);
        this.recyclerView = recyclerView;
    }
}
