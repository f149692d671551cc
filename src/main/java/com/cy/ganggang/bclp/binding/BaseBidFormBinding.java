/*
 * Declares final, non-null references to the filter form's views and nothing else: no bindable
 * variable and no setter, so callers read and write these views directly. A concrete subclass
 * supplies every view once, through the constructor, and the references never change afterwards.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

/**
 * Base of the dispatch filter dialog: order, place and company inputs, dates and the status list.
 * Each view is set once by the constructor.
 */
public abstract class BaseBidFormBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final CustomEditText consignorCompanyEdit;
    @NonNull
    public final CustomEditText endPointEdit;
    @NonNull
    public final CustomEditText orderNoEdit;
    @NonNull
    public final CustomEditText startPointEdit;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final RecyclerView statusRecyclerView;
    @NonNull
    public final TextView dialogLayout;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final TextView orderNoLabel;
    @NonNull
    public final TextView endTimeEdit;
    @NonNull
    public final TextView startTimeEdit;

    /**
     * The parameters are positional. The two Buttons share a type, as do the four CustomEditTexts
     * and the five TextViews, so a subclass that swaps two of them still compiles but fills the
     * wrong view. Keep the parameter order the same as the field order above.
     */
    protected BaseBidFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button resetButton, CustomEditText consignorCompanyEdit, CustomEditText endPointEdit, CustomEditText orderNoEdit, CustomEditText startPointEdit, LinearLayout statusLayout, RecyclerView statusRecyclerView, TextView dialogLayout, TextView contentLayout, TextView orderNoLabel, TextView endTimeEdit, TextView startTimeEdit) {
        // The ViewDataBinding constructor uses _localFieldCount to size its tracking of observable
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.consignorCompanyEdit = consignorCompanyEdit;
        this.endPointEdit = endPointEdit;
        this.orderNoEdit = orderNoEdit;
        this.startPointEdit = startPointEdit;
        this.statusLayout = statusLayout;
        this.statusRecyclerView = statusRecyclerView;
        this.dialogLayout = dialogLayout;
        this.contentLayout = contentLayout;
        this.orderNoLabel = orderNoLabel;
        this.endTimeEdit = endTimeEdit;
        this.startTimeEdit = startTimeEdit;
    }
}
