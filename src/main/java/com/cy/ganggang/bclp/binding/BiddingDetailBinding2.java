/*
 * Declares the views of a bidding detail screen and the BiddingResult.DataBean.BiddingInfo object
 * they show. Fifteen TextViews are stored as public final fields. The info object is kept in a
 * protected @Bindable field that only a subclass sets, through setBiddingInfo. The subclass is
 * responsible for copying values from the info object into the text views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public abstract class BiddingDetailBinding2 extends ViewDataBinding {

    /**
     * This field stays null until setBiddingInfo is called. The subclass reads it during each
     * binding pass.
     */
    @Bindable
    protected BiddingResult.DataBean.BiddingInfo biddingInfo;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView businessSourceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView consignorNameText;
    @NonNull
    public final TextView productTypeText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView originNameText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView createDateText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView destinationNameText;

    /**
     * The fifteen text views are assigned in the order of the parameters. A subclass must pass
     * them in that same order, because all of them share the type TextView and a mix-up would not
     * fail to compile.
     */
    protected BiddingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView statusText, TextView orderNoText, TextView businessSourceText, TextView priceText, TextView consignorNameText, TextView productTypeText, TextView weightText, TextView originNameText, TextView quantityText, TextView createDateText, TextView remarkText, TextView timeText, TextView contactText, TextView phoneText, TextView destinationNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.orderNoText = orderNoText;
        this.businessSourceText = businessSourceText;
        this.priceText = priceText;
        this.consignorNameText = consignorNameText;
        this.productTypeText = productTypeText;
        this.weightText = weightText;
        this.originNameText = originNameText;
        this.quantityText = quantityText;
        this.createDateText = createDateText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.contactText = contactText;
        this.phoneText = phoneText;
        this.destinationNameText = destinationNameText;
    }

    /**
     * Implementations store the object, mark the binding dirty and schedule a rebind. Null is
     * allowed.
     */
    public abstract void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo);

}
