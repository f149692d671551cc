/*
 * Holds final references to the waybill detail header's views, plus a bindable waybill value. A
 * concrete subclass hands every view in once, positionally, through the constructor. After that
 * only waybill can change, so refreshing the header means assigning a new waybill rather than
 * replacing views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

/**
 * Base of the waybill detail header: four waybill texts, four images and the action button. Each
 * view is set once by the constructor.
 */
public abstract class BaseWaybillDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView carrierNameText;
    @NonNull
    public final TextView vehicleNoText;
    @NonNull
    public final TextView waybillNoText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView createDateText;
    @Bindable
    protected WaybillResult.Waybill waybill;

    /**
     * This class has four ImageView and seven TextView parameters, and they do not run in numeric
     * order: secondImage comes before firstImage, and secondText before firstText. A subclass must
     * pass the views in exactly this order, because a swapped pair compiles but shows data in the
     * wrong view.
     */
    protected BaseWaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView secondImage, ImageView firstImage, ImageView thirdImage, ImageView fourthImage, LinearLayout imageLayout, TextView secondText, TextView firstText, TextView carrierNameText, TextView vehicleNoText, TextView waybillNoText, TextView thirdText, TextView createDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.imageLayout = imageLayout;
        this.secondText = secondText;
        this.firstText = firstText;
        this.carrierNameText = carrierNameText;
        this.vehicleNoText = vehicleNoText;
        this.waybillNoText = waybillNoText;
        this.thirdText = thirdText;
        this.createDateText = createDateText;
    }
}
