/*
 * Declares the view handles and the bindable BiddingInfo model for a bidding layout. The concrete
 * subclass finds the views and passes each one into the constructor in parameter order. The view
 * fields are final, so they stay fixed for the binding's life. biddingInfo is the only non-final
 * field, so the abstract setBiddingInfo is the single point where new data enters.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

public abstract class BiddingBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * valueOne to valueNineteen are plain TextViews that differ only in which layout view the
     * subclass passes for each position.
     */
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueEight;
    @NonNull
    public final TextView valueNine;
    @NonNull
    public final TextView valueTen;
    @NonNull
    public final TextView valueEleven;
    @NonNull
    public final TextView valueTwelve;
    @NonNull
    public final TextView valueThirteen;
    @NonNull
    public final TextView valueFourteen;
    @NonNull
    public final TextView valueFifteen;
    @NonNull
    public final TextView valueSixteen;
    @NonNull
    public final TextView valueSeventeen;
    @NonNull
    public final TextView valueEighteen;
    @NonNull
    public final TextView valueNineteen;
    @Bindable
    protected BiddingResult.DataBean.BiddingInfo biddingInfo;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
     * base constructor runs first, and the views are only stored here, never looked up.
     */
    protected BiddingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 TextView titleText, LinearLayout contentLayout, LinearLayout footerLayout,
                                 LinearLayout actionLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
                                 TextView valueOne, TextView valueTwo, TextView valueThree,
                                 TextView valueFour, TextView valueFive, TextView valueSix,
                                 TextView valueSeven, TextView valueEight, TextView valueNine,
                                 TextView valueTen, TextView valueEleven, TextView valueTwelve,
                                 TextView valueThirteen, TextView valueFourteen, TextView valueFifteen,
                                 TextView valueSixteen, TextView valueSeventeen, TextView valueEighteen,
                                 TextView valueNineteen) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.valueSeventeen = valueSeventeen;
        this.valueEighteen = valueEighteen;
        this.valueNineteen = valueNineteen;
    }

    /**
     * Accepts null; what a null model shows is decided by the subclass that implements this.
     */
    public abstract void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo);
}
