/*
 * Holds direct references to the grab-order dialog's views: the vehicle and capacity rows, the
 * order detail texts and the two buttons. The class is abstract, so it is built through a subclass
 * that passes the inflated views to the constructor, which forwards the binding basics to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the grab-order confirm dialog: the vehicle and capacity inputs, the order texts and the
 * buttons. Each view is set once by the constructor.
 */
public abstract class DialogRobBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vehicleInfoLayout;
    @NonNull
    public final TextView vehicleNoText;
    @NonNull
    public final LinearLayout carCapacityLayout;
    /**
     * The only editable view here; what the user typed is read through EditText.getText.
     */
    @NonNull
    public final EditText carCapacityInput;
    @NonNull
    public final TextView originAddressText;
    @NonNull
    public final TextView destinationAddressText;
    @NonNull
    public final TextView settleTypeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView hiredTypeText;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;

    /**
     * Many neighbouring arguments share a type, so order is checked only by position: swapping
     * priceText and unitText still compiles.
     */
    protected DialogRobBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vehicleInfoLayout, TextView vehicleNoText, LinearLayout carCapacityLayout, EditText carCapacityInput, TextView originAddressText, TextView destinationAddressText, TextView settleTypeText, TextView priceText, TextView unitText, TextView hiredTypeText, TextView companyNameText, Button confirmButton, Button cancelButton) {
        // _localFieldCount sizes ViewDataBinding's table of watched local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleInfoLayout = vehicleInfoLayout;
        this.vehicleNoText = vehicleNoText;
        this.carCapacityLayout = carCapacityLayout;
        this.carCapacityInput = carCapacityInput;
        this.originAddressText = originAddressText;
        this.destinationAddressText = destinationAddressText;
        this.settleTypeText = settleTypeText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.hiredTypeText = hiredTypeText;
        this.companyNameText = companyNameText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
