/*
 * Holds the views of a bidding detail header and the BiddingInfo they show, for a subclass tied to
 * a concrete layout. The subclass finds the views and passes them to the protected constructor in
 * a fixed order. The constructor stores each view in a final public field, so the set of views
 * cannot change once the binding exists. Callers read or fill those fields directly and hand data
 * in through setBiddingInfo, whose body the subclass supplies.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

/**
 * Base of the bidding detail header: the tax and tax-free price bands and the texts of one
 * BiddingInfo. Each view is set once by the constructor.
 */
public abstract class BiddingInfoItemBinding extends ViewDataBinding {
    /**
     * The four LinearLayouts come first. Each price figure below comes as a pair: one view for the
     * tax-inclusive value and one, with No in its name, for the tax-free value, so the two sides
     * are filled and shown separately.
     */
    @NonNull
    public final LinearLayout taxLayout;
    @NonNull
    public final LinearLayout taxNoLayout;
    @NonNull
    public final LinearLayout lowPriceTaxLayout;
    @NonNull
    public final LinearLayout lowPriceTaxNoLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView taxSuccessView;
    @NonNull
    public final TextView taxNoSuccessView;
    @NonNull
    public final TextView transTimeView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView loadCountView;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView taxRangeView;
    @NonNull
    public final TextView taxNoRangeView;
    @NonNull
    public final TextView offerPriceTaxView;
    @NonNull
    public final TextView offerPriceTaxNoView;
    @NonNull
    public final TextView totalPriceTaxView;
    @NonNull
    public final TextView totalPriceTaxNoView;
    @NonNull
    public final TextView lowPriceTaxView;
    @NonNull
    public final TextView lowPriceTaxNoView;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView tenderTimeView;
    @NonNull
    public final TextView consignorText;
    @Bindable
    protected BiddingResult.DataBean.BiddingInfo biddingInfo;

    /**
     * Stores the views in parameter order. After the four layouts, all 23 remaining views are
     * TextViews, so a subclass that swaps two of them still compiles and fills the wrong fields.
     * _localFieldCount tells ViewDataBinding how many observable fields the binding watches.
     */
    protected BiddingInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout taxLayout, LinearLayout taxNoLayout, LinearLayout lowPriceTaxLayout, LinearLayout lowPriceTaxNoLayout, TextView statusView, TextView orderNoText, TextView taxSuccessView, TextView taxNoSuccessView, TextView transTimeView, TextView remarkText, TextView loadCountView, TextView productText, TextView originText, TextView noteView, TextView sourceText, TextView taxRangeView, TextView taxNoRangeView, TextView offerPriceTaxView, TextView offerPriceTaxNoView, TextView totalPriceTaxView, TextView totalPriceTaxNoView, TextView lowPriceTaxView, TextView lowPriceTaxNoView, TextView publishTimeText, TextView destinationText, TextView tenderTimeView, TextView consignorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taxLayout = taxLayout;
        this.taxNoLayout = taxNoLayout;
        this.lowPriceTaxLayout = lowPriceTaxLayout;
        this.lowPriceTaxNoLayout = lowPriceTaxNoLayout;
        this.statusView = statusView;
        this.orderNoText = orderNoText;
        this.taxSuccessView = taxSuccessView;
        this.taxNoSuccessView = taxNoSuccessView;
        this.transTimeView = transTimeView;
        this.remarkText = remarkText;
        this.loadCountView = loadCountView;
        this.productText = productText;
        this.originText = originText;
        this.noteView = noteView;
        this.sourceText = sourceText;
        this.taxRangeView = taxRangeView;
        this.taxNoRangeView = taxNoRangeView;
        this.offerPriceTaxView = offerPriceTaxView;
        this.offerPriceTaxNoView = offerPriceTaxNoView;
        this.totalPriceTaxView = totalPriceTaxView;
        this.totalPriceTaxNoView = totalPriceTaxNoView;
        this.lowPriceTaxView = lowPriceTaxView;
        this.lowPriceTaxNoView = lowPriceTaxNoView;
        this.publishTimeText = publishTimeText;
        this.destinationText = destinationText;
        this.tenderTimeView = tenderTimeView;
        this.consignorText = consignorText;
    }

    /**
     * Takes null, as the annotation allows; what the views show then is up to the subclass.
     */
    public abstract void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo);
}
