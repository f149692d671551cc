/*
 * Gathers the views of a grab-order row for the adapter code to fill, including the nested
 * XRecyclerView that lists its sub rows. A concrete subclass finds the views and passes them in,
 * and this base class binds nothing itself.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of a grab-order row: status, number, time, price and countdown texts and the sub-order
 * list. Each view is set once by the constructor.
 */
public abstract class ItemRobbedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvRobbedNo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvSettleType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final LinearLayout llCountDown;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvRob;
    @NonNull
    public final XRecyclerView rvItems;

    /**
     * Seven of the ten views are TextViews and two are LinearLayouts, all passed by position, so
     * the argument order must match the field order here. Swapping two arguments of the same type
     * compiles and shows a value in the wrong place.
     */
    protected ItemRobbedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvRobbedNo, TextView tvTime, LinearLayout llPrice, TextView tvSettleType, TextView tvPrice, LinearLayout llCountDown, TextView tvCountDown, TextView tvRob, XRecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvRobbedNo = tvRobbedNo;
        this.tvTime = tvTime;
        this.llPrice = llPrice;
        this.tvSettleType = tvSettleType;
        this.tvPrice = tvPrice;
        this.llCountDown = llCountDown;
        this.tvCountDown = tvCountDown;
        this.tvRob = tvRob;
        this.rvItems = rvItems;
    }
}
