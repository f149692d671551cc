/*
 * Abstract binding that exposes five text views of a layout as public final fields and holds one
 * bindable detail record. A subclass passes the views to the constructor and decides in
 * setDetailInfo how a new record reaches the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingDetailResult;

public abstract class BiddingDetailBinding extends ViewDataBinding {


    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView priceView;

    /**
     * Views are stored in the order given, and dirtyFlags goes to ViewDataBinding unchanged.
     */
    protected BiddingDetailBinding(Object bindingComponent, View rootLayout, int dirtyFlags, TextView textView1, TextView textView2, TextView textView3, TextView dateView, TextView priceView) {
        super(bindingComponent, rootLayout, dirtyFlags);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.dateView = dateView;
        this.priceView = priceView;
    }

    /**
     * Slot for the detail record. Only subclasses and classes in this package can assign it
     * directly; setDetailInfo is the public way in.
     */
    @Bindable
    protected BiddingDetailResult.BiddingDetailInfo detailInfo;

    /**
     * The annotation allows null, so implementations must handle a cleared record.
     */
    public abstract void setDetailInfo(@Nullable BiddingDetailResult.BiddingDetailInfo detailInfo);
}
