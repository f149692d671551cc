/*
 * Holds the nine views of the grab dialog and the BiddingInfo it shows. A subclass decides how the
 * views are found and how a new BiddingInfo marks the binding dirty. GrabActivityBinding fills the
 * constructor from the layout's tagged views and implements setBiddingInfo.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

/**
 * Base of the grab dialog: the texts of one BiddingInfo and the close and grab buttons. Each view
 * is set once by the constructor.
 */
public abstract class GrabDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView taxTypeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final TextView referencePriceText;
    @NonNull
    public final TextView businessTimeText;
    @NonNull
    public final TextView consignorText;
    @NonNull
    public final TextView goodsText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button grabButton;
    @Bindable
    protected BiddingResult.DataBean.BiddingInfo mBiddingInfo;

    /**
     * Parameters follow the binding_1 to binding_9 tag order the subclass reads, and the subclass
     * passes _localFieldCount as 0 since it watches no observable fields.
     */
    protected GrabDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taxTypeText, TextView priceText, TextView priceUnitText, TextView referencePriceText, TextView businessTimeText, TextView consignorText, TextView goodsText, ImageView closeButton, Button grabButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taxTypeText = taxTypeText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.referencePriceText = referencePriceText;
        this.businessTimeText = businessTimeText;
        this.consignorText = consignorText;
        this.goodsText = goodsText;
        this.closeButton = closeButton;
        this.grabButton = grabButton;
    }

    /**
     * An implementation stores the value and marks a dirty bit; null is accepted and stored as is.
     */
    public abstract void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo);
}
