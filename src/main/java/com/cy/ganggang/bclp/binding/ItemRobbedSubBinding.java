/*
 * Gathers the views of one grab-order sub row. ItemRobbillSubViewBinding maps them from the layout
 * and passes them to the constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of a grab-order sub row: order, product and place texts, pick number and train count. Each
 * view is set once by the constructor.
 */
public abstract class ItemRobbedSubBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvParentOrderNo;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvStartPoint;
    @NonNull
    public final TextView tvEndPoint;
    @NonNull
    public final LinearLayout llPickNo;
    @NonNull
    public final TextView tvPickNo;
    @NonNull
    public final LinearLayout llTrainNum;
    @NonNull
    public final TextView tvTrainNum;

    /**
     * Arguments are matched by position. ItemRobbillSubViewBinding passes its mapped views 1 to 8
     * in order, so view 1 becomes tvParentOrderNo, view 2 becomes tvProductName and view 8 becomes
     * tvTrainNum. View 0, the root, stays with that subclass, which passes 0 for _localFieldCount.
     */
    protected ItemRobbedSubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvParentOrderNo, TextView tvProductName, TextView tvStartPoint, TextView tvEndPoint, LinearLayout llPickNo, TextView tvPickNo, LinearLayout llTrainNum, TextView tvTrainNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvParentOrderNo = tvParentOrderNo;
        this.tvProductName = tvProductName;
        this.tvStartPoint = tvStartPoint;
        this.tvEndPoint = tvEndPoint;
        this.llPickNo = llPickNo;
        this.tvPickNo = tvPickNo;
        this.llTrainNum = llTrainNum;
        this.tvTrainNum = tvTrainNum;
    }
}
