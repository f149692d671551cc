/*
 * Holds typed references to nine views: a button, three images, a RelativeLayout container and
 * four text views. Each field is final and assigned once in the constructor from the views a
 * subclass maps. No bindable variable is declared, and localFieldCount goes to ViewDataBinding
 * unchanged.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityHomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    /**
     * The four TextView parameters share a type, so a subclass call that swaps two of them still
     * compiles but stores each view under the wrong field.
     */
    protected ActivityHomeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , RelativeLayout containerLayout
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

}
