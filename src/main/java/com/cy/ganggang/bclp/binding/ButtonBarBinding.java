/*
 * Abstract binding for a layout with a title, a list and a bar of two buttons. Each view is
 * exposed as a public final field so callers reach it without lookups, and concrete subclasses
 * find the views and pass them in.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ButtonBarBinding extends ViewDataBinding {


    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    /**
     * Stores each view as given; the int is the initial dirty-flag value forwarded to
     * ViewDataBinding.
     */
    protected ButtonBarBinding(Object bindingComponent, View rootLayout, int dirtyFlags, Button leftButton, Button rightButton, RelativeLayout buttonLayout, XRecyclerView recyclerView, TextView titleView) {

        super(bindingComponent, rootLayout, dirtyFlags);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonLayout = buttonLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
