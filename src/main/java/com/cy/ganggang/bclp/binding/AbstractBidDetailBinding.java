/*
 * Holds the views of one bid detail row and the item they show. A subclass made for a concrete
 * layout finds the views and passes them to the constructor, and it implements setBidDetail to
 * store the item for the next binding pass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem2;

/**
 * Base of a per-carrier bid detail row: capacity, distribution ratio and two more texts of one
 * item. Each view is set once by the constructor.
 */
public abstract class AbstractBidDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView capacityView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView distributionRatioView;
    @Bindable
    protected BidDetailResultYingKouItem2 bidDetail;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * by it.
     */
    protected AbstractBidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView capacityView, TextView fourthTextView, TextView thirdTextView, TextView distributionRatioView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.capacityView = capacityView;
        this.fourthTextView = fourthTextView;
        this.thirdTextView = thirdTextView;
        this.distributionRatioView = distributionRatioView;
    }

    public abstract void setBidDetail(@Nullable BidDetailResultYingKouItem2 bidDetail);
}
