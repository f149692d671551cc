/*
 * Exposes the views of one bidding row as typed fields, along with the item they display: a
 * container layout and six texts for status, start, end, material, spec and weight.
 * BiddingItemBindingImpl locates the views and copies the item's strings into the six texts.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.main.bean.BiddingItem;

public abstract class BiddingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView materialText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView weightText;
    /**
     * Row data read on each binding pass. A null item blanks all six texts.
     */
    @Bindable
    protected BiddingItem item;

    /**
     * Views are stored by position, so the order here must match the caller's.
     */
    protected BiddingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TextView statusText
            , TextView endText
            , TextView materialText
            , TextView specText
            , TextView startText
            , TextView weightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.endText = endText;
        this.materialText = materialText;
        this.specText = specText;
        this.startText = startText;
        this.weightText = weightText;
    }
}
