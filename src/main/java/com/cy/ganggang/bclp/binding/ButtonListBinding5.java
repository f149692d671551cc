/*
 * Keeps five view references (two Buttons, a RelativeLayout, an XRecyclerView and a TextView) as
 * final public fields set once in the constructor, so callers reach them without looking views up
 * again.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ButtonListBinding5 extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * The two Button parameters share a type, so swapping them at the call site compiles but
     * exchanges firstButton and secondButton.
     */
    protected ButtonListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , RelativeLayout rootLayout
        , XRecyclerView recyclerView
        , TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
