package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidDetailResult;

/**
 * Base of a tender result row: the status, carrier and distribution ratio of one TenderBidInfo.
 * Each view is set once by the constructor.
 */
public abstract class BidDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView carrierNameText;
    @NonNull
    public final TextView distributionRatioText;
    @Bindable
    protected BidDetailResult.TenderBidInfo mTenderBidInfo;

    protected BidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, TextView carrierNameText, TextView distributionRatioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.carrierNameText = carrierNameText;
        this.distributionRatioText = distributionRatioText;
    }

    public abstract void setTenderBidInfo(@Nullable BidDetailResult.TenderBidInfo tenderBidInfo);
}
