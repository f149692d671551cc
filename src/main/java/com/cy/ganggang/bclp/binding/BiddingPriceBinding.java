/*
 * Holds the views of the bidding price page for a subclass tied to a layout, which maps them and
 * passes them to the protected constructor in parameter order. Each view lands in a final public
 * field, so callers work with a fixed set of views once the binding exists.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.LimitPointNumberEditText;

/**
 * Base of the bidding price page: the offer inputs, the price bands and the bid button. Each view
 * is set once by the constructor.
 */
public abstract class BiddingPriceBinding extends ViewDataBinding {
    /**
     * The offer inputs come as a tax and a tax-free pair, and the same split runs through the
     * lower-ceiling and reference-total texts.
     */
    @NonNull
    public final LimitPointNumberEditText offerPriceTaxEdit;
    @NonNull
    public final LimitPointNumberEditText offerPriceTaxNoEdit;
    @NonNull
    public final EditText offerVehicleTimesEdit;
    @NonNull
    public final LinearLayout taxPriceLayout;
    @NonNull
    public final LinearLayout taxNoPriceLayout;
    @NonNull
    public final LinearLayout priceRangeLayout;
    @NonNull
    public final TextView totalVehicleTimesText;
    @NonNull
    public final TextView lowerCeilingTaxText;
    @NonNull
    public final TextView lowerCeilingTaxNoText;
    @NonNull
    public final TextView referTotalPriceTaxText;
    @NonNull
    public final TextView referTotalPriceTaxNoText;
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final Button bidButton;

    /**
     * Which view lands in which field depends only on position. The six TextViews share a type, so
     * a swap among them compiles and binds the wrong text, and so would a swap between the two
     * price inputs.
     */
    protected BiddingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, LimitPointNumberEditText offerPriceTaxEdit, LimitPointNumberEditText offerPriceTaxNoEdit, EditText offerVehicleTimesEdit, LinearLayout taxPriceLayout, LinearLayout taxNoPriceLayout, LinearLayout priceRangeLayout, TextView totalVehicleTimesText, TextView lowerCeilingTaxText, TextView lowerCeilingTaxNoText, TextView referTotalPriceTaxText, TextView referTotalPriceTaxNoText, TextView countDownText, Button bidButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerPriceTaxEdit = offerPriceTaxEdit;
        this.offerPriceTaxNoEdit = offerPriceTaxNoEdit;
        this.offerVehicleTimesEdit = offerVehicleTimesEdit;
        this.taxPriceLayout = taxPriceLayout;
        this.taxNoPriceLayout = taxNoPriceLayout;
        this.priceRangeLayout = priceRangeLayout;
        this.totalVehicleTimesText = totalVehicleTimesText;
        this.lowerCeilingTaxText = lowerCeilingTaxText;
        this.lowerCeilingTaxNoText = lowerCeilingTaxNoText;
        this.referTotalPriceTaxText = referTotalPriceTaxText;
        this.referTotalPriceTaxNoText = referTotalPriceTaxNoText;
        this.countDownText = countDownText;
        this.bidButton = bidButton;
    }
}
