/*
 * Holds the views of a directed-order schedule row for a subclass that finds them in an inflated
 * layout. The constructor passes the component, root and local field count to ViewDataBinding,
 * then stores the sixteen views in public final fields. Callers read those fields to fill the row;
 * this base sets no text itself.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of the directed-order block of a schedule row: an icon, twelve texts and two layouts. Each
 * view is set once by the constructor.
 */
public abstract class ScheduleItemDingXiangBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView deliveryTimeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView pickNoText;
    @NonNull
    public final TextView vehicleNoText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView carrierText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView quantityText;
    /**
     * footerLayout is a LinearLayout like contentLayout, so the compiler cannot tell the two apart
     * when a caller passes them.
     */
    @NonNull
    public final LinearLayout footerLayout;

    protected ScheduleItemDingXiangBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout contentLayout, RelativeLayout rootLayout, TextView extraText, TextView titleText, TextView valueText, TextView weightText, TextView deliveryTimeText, TextView subtitleText, TextView pickNoText, TextView vehicleNoText, TextView remarkText, TextView carrierText, TextView productNameText, TextView quantityText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.extraText = extraText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.weightText = weightText;
        this.deliveryTimeText = deliveryTimeText;
        this.subtitleText = subtitleText;
        this.pickNoText = pickNoText;
        this.vehicleNoText = vehicleNoText;
        this.remarkText = remarkText;
        this.carrierText = carrierText;
        this.productNameText = productNameText;
        this.quantityText = quantityText;
        this.footerLayout = footerLayout;
    }
}
