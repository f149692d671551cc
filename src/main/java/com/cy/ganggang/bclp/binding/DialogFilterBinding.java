/*
 * Holds direct references to the filter dialog's views. The class is abstract, so a subclass finds
 * the views in the inflated layout and passes them to the constructor, which stores each one in a
 * public final field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the tender filter dialog: status list, places, dates and the buttons. Each view is set
 * once by the constructor.
 */
public abstract class DialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView statusList;
    @NonNull
    public final TextView originAddress;
    @NonNull
    public final TextView destinationAddress;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final ImageView closeButton;
    /**
     * Typed as plain View, so only View methods such as setOnClickListener are available on it.
     */
    @NonNull
    public final View closeArea;

    /**
     * Three TextViews and two Buttons sit in adjacent parameters, so a swapped argument still
     * compiles but wires the wrong view.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView statusList, TextView originAddress, TextView destinationAddress, TextView startDate, TextView endDate, Button resetButton, Button searchButton, ImageView closeButton, View closeArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusList = statusList;
        this.originAddress = originAddress;
        this.destinationAddress = destinationAddress;
        this.startDate = startDate;
        this.endDate = endDate;
        this.resetButton = resetButton;
        this.searchButton = searchButton;
        this.closeButton = closeButton;
        this.closeArea = closeArea;
    }
}
