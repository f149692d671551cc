/*
 * Holds final references to the offer row's price and capacity inputs, their layouts and the offer
 * texts, plus a bindable BidOffer. The views are fixed once by the constructor. Only offer
 * changes, through the abstract setOffer that a subclass supplies.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidOffer;

/**
 * Base of the offer row of a bid detail: the capacity and price inputs and the offer texts. Each
 * view is set once by the constructor.
 */
public abstract class BidDetailOfferBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final EditText capacityInput;
    @NonNull
    public final LinearLayout dividerLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RelativeLayout capacityLayout;
    @NonNull
    public final RelativeLayout priceHintLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceKeyText;
    @Bindable
    protected BidOffer offer;

    /**
     * Parameters of the same type sit side by side: two EditTexts, two LinearLayouts, two
     * RelativeLayouts and three TextViews. A subclass must pass them in the declared order,
     * because a swap compiles without any error.
     */
    protected BidDetailOfferBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText priceInput, EditText capacityInput, LinearLayout dividerLayout, LinearLayout priceLayout, RelativeLayout capacityLayout, RelativeLayout priceHintLayout, TextView countdownText, TextView priceText, TextView priceKeyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInput = priceInput;
        this.capacityInput = capacityInput;
        this.dividerLayout = dividerLayout;
        this.priceLayout = priceLayout;
        this.capacityLayout = capacityLayout;
        this.priceHintLayout = priceHintLayout;
        this.countdownText = countdownText;
        this.priceText = priceText;
        this.priceKeyText = priceKeyText;
    }

    /**
     * Nullable parameter. The implementing class decides what a null offer shows.
     */
    public abstract void setOffer(@Nullable BidOffer offer);
}
