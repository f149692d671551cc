/*
 * Declares the views of a waybill layout as public final fields, along with a bindable waybill
 * record for implementations to display. The constructor stores all eighteen views once.
 * setWaybill is abstract, so each implementation decides how storing a record leads to a rebind,
 * and the protected waybill field lets its executeBindings read the current value.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

public abstract class WaybillBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @Bindable
    protected WaybillResult.Waybill waybill;

    /**
     * Parameters begin with the image view and four layouts, then the thirteen texts; this differs
     * from the field order, so implementations must follow the parameter list.
     */
    protected WaybillBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout layoutA, LinearLayout layoutB, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText) {
        super(bindingComponent, root, localFieldCount);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Accepts null, so implementations must handle an absent waybill when they bind.
     */
    public abstract void setWaybill(@Nullable WaybillResult.Waybill waybill);
}
