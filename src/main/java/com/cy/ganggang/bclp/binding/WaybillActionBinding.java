/*
 * Holds twenty-five views of a waybill layout (two Buttons, three ImageViews, five LinearLayouts,
 * a RelativeLayout and fourteen TextViews) as final public fields assigned once in the
 * constructor. It also declares the waybill property, which a subclass fills through setWaybill.
 * Unlike the concrete bindings in this package, rootLayout is public here, so screen code can
 * reach the RelativeLayout directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

public abstract class WaybillActionBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final RelativeLayout rootLayout;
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
    @NonNull
    public final TextView text14;

    @Bindable
    protected WaybillResult.Waybill waybill;

    /**
     * Parameters come grouped by type in the order the fields are declared; within a group every
     * argument fits every slot, so exchanging, say, text3 and text4 at the call site compiles and
     * silently swaps them.
     */
    protected WaybillActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , LinearLayout fourthLayout
        , LinearLayout fifthLayout
        , RelativeLayout rootLayout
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
        , TextView text13
        , TextView text14) {
        // ViewDataBinding takes the component, root and local field count first; Java allows no
        // field assignment before this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.rootLayout = rootLayout;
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
        this.text14 = text14;
    }

    /**
     * Abstract so the subclass decides which dirty bit to raise and which of these views the
     * waybill data reaches.
     */
    public abstract void setWaybill(@Nullable WaybillResult.Waybill waybill);
}
