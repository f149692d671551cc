package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of a vehicle row: its plate number. Each view is set once by the constructor.
 */
public abstract class SelectVehicleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView vehicleNoText;

    protected SelectVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vehicleNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleNoText = vehicleNoText;
    }
}
