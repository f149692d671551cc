/*
 * Holds the views of the car dispatch page for a subclass tied to a layout, which maps them and
 * passes them to the protected constructor in parameter order. The constructor stores each view in
 * a final public field, so the set of views is fixed once the binding exists. Callers reach the
 * order list, the layouts, the vehicle number input and the texts through these fields.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the car dispatch page: the order list, the pick layouts, the place texts and the
 * dispatch button. Each view is set once by the constructor.
 */
public abstract class CarDispatchBinding extends ViewDataBinding {
    /**
     * Needs an adapter and a layout manager from the caller before it shows any order rows.
     */
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final LinearLayout driverLayout;
    @NonNull
    public final LinearLayout driverInfoLayout;
    @NonNull
    public final LinearLayout loadingPointLayout;
    @NonNull
    public final LinearLayout unloadingPointLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout vehicleTypeLayout;
    @NonNull
    public final LinearLayout vehicleLengthLayout;
    @NonNull
    public final LinearLayout businessTimeLayout;
    /**
     * This is the only EditText here; every date, name and place value below is a plain TextView,
     * so those are set by code rather than typed.
     */
    @NonNull
    public final EditText vehicleNoEdit;
    @NonNull
    public final TextView dispatchDateText;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView consignorText;
    @NonNull
    public final TextView startLocationText;
    /**
     * Province, city and district are three separate texts, so code that shows a region sets each
     * one.
     */
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView districtText;
    @NonNull
    public final TextView businessTimeText;
    @NonNull
    public final Button dispatchButton;

    /**
     * The eight LinearLayouts and the eight TextViews each share a type, so a swap among them
     * compiles and silently binds the wrong view. Keep the parameter order in step with the
     * subclass that passes the views.
     */
    protected CarDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderRecyclerView, LinearLayout driverLayout, LinearLayout driverInfoLayout, LinearLayout loadingPointLayout, LinearLayout unloadingPointLayout, LinearLayout contactLayout, LinearLayout vehicleTypeLayout, LinearLayout vehicleLengthLayout, LinearLayout businessTimeLayout, EditText vehicleNoEdit, TextView dispatchDateText, TextView driverNameText, TextView consignorText, TextView startLocationText, TextView provinceText, TextView cityText, TextView districtText, TextView businessTimeText, Button dispatchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRecyclerView = orderRecyclerView;
        this.driverLayout = driverLayout;
        this.driverInfoLayout = driverInfoLayout;
        this.loadingPointLayout = loadingPointLayout;
        this.unloadingPointLayout = unloadingPointLayout;
        this.contactLayout = contactLayout;
        this.vehicleTypeLayout = vehicleTypeLayout;
        this.vehicleLengthLayout = vehicleLengthLayout;
        this.businessTimeLayout = businessTimeLayout;
        this.vehicleNoEdit = vehicleNoEdit;
        this.dispatchDateText = dispatchDateText;
        this.driverNameText = driverNameText;
        this.consignorText = consignorText;
        this.startLocationText = startLocationText;
        this.provinceText = provinceText;
        this.cityText = cityText;
        this.districtText = districtText;
        this.businessTimeText = businessTimeText;
        this.dispatchButton = dispatchButton;
    }
}
