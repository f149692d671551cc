/*
 * Holds the views of the pick-up form for subclasses that map a layout: four EditText inputs,
 * seven TextView fields and one submit Button, each public and final. The constructor passes the
 * component, root and local field count to ViewDataBinding and then stores the views in parameter
 * order.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the pick-up form: deal, weight and vendor inputs, the pickers and the submit button.
 * Each view is set once by the constructor.
 */
public abstract class PickUpBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDealId;
    @NonNull
    public final EditText etGrossWeight;
    @NonNull
    public final EditText etTareWeight;
    @NonNull
    public final EditText etVendor;
    @NonNull
    public final TextView tvTruckNO;
    @NonNull
    public final TextView tvGate;
    @NonNull
    public final TextView tvGoodsKind;
    @NonNull
    public final TextView tvInventoryThere;
    @NonNull
    public final TextView tvPlane;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final Button btnSubmit;

    /**
     * The four EditText arguments come before the seven TextView ones. Within each group the
     * compiler cannot catch a swap, so the order must match the field order from etDealId to
     * tvCarType.
     */
    protected PickUpBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDealId, EditText etGrossWeight, EditText etTareWeight, EditText etVendor, TextView tvTruckNO, TextView tvGate, TextView tvGoodsKind, TextView tvInventoryThere, TextView tvPlane, TextView tvCompany, TextView tvCarType, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDealId = etDealId;
        this.etGrossWeight = etGrossWeight;
        this.etTareWeight = etTareWeight;
        this.etVendor = etVendor;
        this.tvTruckNO = tvTruckNO;
        this.tvGate = tvGate;
        this.tvGoodsKind = tvGoodsKind;
        this.tvInventoryThere = tvInventoryThere;
        this.tvPlane = tvPlane;
        this.tvCompany = tvCompany;
        this.tvCarType = tvCarType;
        this.btnSubmit = btnSubmit;
    }
}
