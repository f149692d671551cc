/*
 * Holds direct references to the views of one row: plan, pick, product, weight, route, vehicle and
 * driver details, plus the action controls. The class is abstract, so it is built only through a
 * subclass that finds each view in the inflated layout and passes it to the constructor. The
 * constructor hands the binding basics to ViewDataBinding, then stores each view in a public final
 * field so callers reach views without a lookup.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of a dispatch history row: the plan, pick and driver texts and the row actions. Each view
 * is set once by the constructor.
 */
public abstract class DetailItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnQrCode;
    @NonNull
    public final LinearLayout llDriverInfo;
    @NonNull
    public final LinearLayout llOperate;
    @NonNull
    public final LinearLayout llPickNo;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvScheduledTime;
    @NonNull
    public final TextView tvRequireTime;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvDriver;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvPlanNo;
    @NonNull
    public final TextView tvOrderSource;
    @NonNull
    public final TextView tvPlanWeight;
    @NonNull
    public final TextView tvPlanQuantity;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvProdName;
    @NonNull
    public final TextView tvPickNo;
    /**
     * Typed as TextView, not Button, so callers get TextView methods and attach clicks through
     * View.setOnClickListener.
     */
    @NonNull
    public final TextView btnOpenDispatch;
    @NonNull
    public final TextView tvPlanStatus;
    @NonNull
    public final TextView tvStartPoint;
    @NonNull
    public final TextView tvTruckWeight;
    @NonNull
    public final TextView tvConsignor;
    @NonNull
    public final TextView tvStatusName;
    @NonNull
    public final TextView tvEndPoint;
    @NonNull
    public final TextView tvVehicleNo;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView btnCancel;

    /**
     * Arguments are positional, and most share the type TextView, so swapping two of them (say
     * tvPlanWeight and tvPlanQuantity) still compiles but wires the field to the wrong view.
     */
    protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnQrCode, LinearLayout llDriverInfo, LinearLayout llOperate, LinearLayout llPickNo, LinearLayout llInfo, TextView tvScheduledTime, TextView tvRequireTime, TextView tvRemark, TextView tvDriver, TextView tvCreateTime, TextView tvPlanNo, TextView tvOrderSource, TextView tvPlanWeight, TextView tvPlanQuantity, TextView tvSpec, TextView tvProdName, TextView tvPickNo, TextView btnOpenDispatch, TextView tvPlanStatus, TextView tvStartPoint, TextView tvTruckWeight, TextView tvConsignor, TextView tvStatusName, TextView tvEndPoint, TextView tvVehicleNo, TextView tvMobile, TextView btnCancel) {
        // Java requires this call to come first; _localFieldCount sizes ViewDataBinding's table of
        // observed local fields, so 0 means none are watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here, so adding a view means adding a field, a
        // parameter and an assignment together, or the class will not compile.
        this.btnQrCode = btnQrCode;
        this.llDriverInfo = llDriverInfo;
        this.llOperate = llOperate;
        this.llPickNo = llPickNo;
        this.llInfo = llInfo;
        this.tvScheduledTime = tvScheduledTime;
        this.tvRequireTime = tvRequireTime;
        this.tvRemark = tvRemark;
        this.tvDriver = tvDriver;
        this.tvCreateTime = tvCreateTime;
        this.tvPlanNo = tvPlanNo;
        this.tvOrderSource = tvOrderSource;
        this.tvPlanWeight = tvPlanWeight;
        this.tvPlanQuantity = tvPlanQuantity;
        this.tvSpec = tvSpec;
        this.tvProdName = tvProdName;
        this.tvPickNo = tvPickNo;
        this.btnOpenDispatch = btnOpenDispatch;
        this.tvPlanStatus = tvPlanStatus;
        this.tvStartPoint = tvStartPoint;
        this.tvTruckWeight = tvTruckWeight;
        this.tvConsignor = tvConsignor;
        this.tvStatusName = tvStatusName;
        this.tvEndPoint = tvEndPoint;
        this.tvVehicleNo = tvVehicleNo;
        this.tvMobile = tvMobile;
        this.btnCancel = btnCancel;
    }
}
