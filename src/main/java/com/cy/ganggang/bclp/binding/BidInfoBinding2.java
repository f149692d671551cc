/*
 * Holds the sixteen views of a bid info layout (one ImageView, two LinearLayouts and thirteen
 * TextViews) as final public fields assigned once in the constructor. It also declares the bidInfo
 * property, which a concrete subclass fills through setBidInfo. Screen code reads the fields
 * directly, and the subclass decides how bidInfo reaches the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidResult;

public abstract class BidInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;

    @Bindable
    protected BidResult.DataBean.BidInfo bidInfo;

    /**
     * The text parameters all share the TextView type, so a caller that swaps two of them still
     * compiles but fills the wrong fields; the order here is the contract.
     */
    protected BidInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
        , TextView text11
        , TextView text12
        , TextView text13) {
        // ViewDataBinding sizes its table of observed local fields from _localFieldCount; Java
        // requires this call before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
    }

    /**
     * Abstract so the subclass chooses which dirty bit to raise and which views to refresh; the
     * annotation allows null.
     */
    public abstract void setBidInfo(@Nullable BidResult.DataBean.BidInfo bidInfo);
}
