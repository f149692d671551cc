/*
 * Holds final references to one bid list row's views, plus the BidInfo that row shows. The views
 * are handed in once by the constructor and never replaced. Changing what the row displays
 * therefore goes through the abstract setBidInfo, which a subclass implements, rather than through
 * new views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidResult;

/**
 * Base of a bid list row: the action button, the load standard image and the texts of one BidInfo.
 * Each view is set once by the constructor.
 */
public abstract class BidBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView loadStandardImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvRefCapacity;
    @NonNull
    public final TextView tvConsignorName;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView flowText;
    @NonNull
    public final TextView tvBidTimeEnd;
    @NonNull
    public final TextView contractNoText;
    @NonNull
    public final TextView tvTenderNo;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView tvRemark;
    @Bindable
    protected BidResult.DataBean.BidInfo mBidInfo;

    /**
     * Twelve TextView parameters follow one another, so their order must match the field list
     * exactly. Swapping two of them still compiles but puts, for example, the price where the
     * remark belongs.
     */
    protected BidBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView loadStandardImage, LinearLayout contentLayout, TextView priceText, TextView tvRefCapacity, TextView tvConsignorName, TextView tvCategoryName, TextView statusText, TextView timeText, TextView flowText, TextView tvBidTimeEnd, TextView contractNoText, TextView tvTenderNo, TextView countdownText, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.loadStandardImage = loadStandardImage;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.tvRefCapacity = tvRefCapacity;
        this.tvConsignorName = tvConsignorName;
        this.tvCategoryName = tvCategoryName;
        this.statusText = statusText;
        this.timeText = timeText;
        this.flowText = flowText;
        this.tvBidTimeEnd = tvBidTimeEnd;
        this.contractNoText = contractNoText;
        this.tvTenderNo = tvTenderNo;
        this.countdownText = countdownText;
        this.tvRemark = tvRemark;
    }

    /**
     * Accepts null. Because the method is abstract, the implementing class decides what a null
     * BidInfo does to the row.
     */
    public abstract void setBidInfo(@Nullable BidResult.DataBean.BidInfo bidInfo);
}
