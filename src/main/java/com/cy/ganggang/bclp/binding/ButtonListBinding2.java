/*
 * Abstract binding base that exposes an action button, a list container, a RecyclerView and an
 * empty view as public final fields. A subclass hands in the views it resolved from its layout.
 * The constructor stores each reference once, after ViewDataBinding is initialised, and the base
 * binds no data of its own.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ButtonListBinding2 extends ViewDataBinding {


    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;


    protected ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout listLayout
        , RecyclerView recyclerView
        , TextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;

    }

}
