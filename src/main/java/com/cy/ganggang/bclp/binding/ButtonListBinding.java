/*
 * Exposes a screen's two buttons, a RecyclerView list and four text labels as typed fields, so
 * callers reach them without lookups by id. No data object is bound.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * The super call registers the root view and how many observable fields to track. The seven
     * views are then stored by position, so callers must pass them in this order.
     */
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button firstButton
            , Button secondButton
            , RecyclerView itemList
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , TextView labelFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.itemList = itemList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
