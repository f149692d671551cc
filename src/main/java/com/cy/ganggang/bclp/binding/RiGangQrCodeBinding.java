/*
 * Holds the views of the port line-up QR page for subclasses that find them in an inflated layout.
 * The constructor passes the component, root and local field count to ViewDataBinding, then keeps
 * each view in a public final field for callers to read.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the port line-up QR page: the code image and the deal texts. Each view is set once by
 * the constructor.
 */
public abstract class RiGangQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvWarehouseName;
    @NonNull
    public final TextView tvDealId;
    @NonNull
    public final TextView tvTruckNo;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvGateName;
    @NonNull
    public final TextView tvNetWeight;
    @NonNull
    public final TextView tvMatName;
    @NonNull
    public final TextView tvDriverPhone;

    /**
     * Views arrive by position: RiGangQrCodeBindingImpl passes bindings[1] as ivQrCode and
     * bindings[2] to bindings[9] as the eight texts in this order. Swapping two TextView
     * parameters still compiles, but each value then lands in the wrong view.
     */
    protected RiGangQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvWarehouseName, TextView tvDealId, TextView tvTruckNo, TextView tvWeight, TextView tvGateName, TextView tvNetWeight, TextView tvMatName, TextView tvDriverPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvWarehouseName = tvWarehouseName;
        this.tvDealId = tvDealId;
        this.tvTruckNo = tvTruckNo;
        this.tvWeight = tvWeight;
        this.tvGateName = tvGateName;
        this.tvNetWeight = tvNetWeight;
        this.tvMatName = tvMatName;
        this.tvDriverPhone = tvDriverPhone;
    }
}
