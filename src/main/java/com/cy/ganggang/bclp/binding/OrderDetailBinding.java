/*
 * Exposes a LinearLayout, a RelativeLayout and ten TextViews as public final fields that a
 * subclass supplies through the protected constructor. The constructor stores each argument in the
 * field at the same position and passes the binding component, root and localFieldCount to the
 * ViewDataBinding constructor. The ten TextView parameters share one type, so the compiler cannot
 * catch a subclass passing them in the wrong order. Each must be matched to its field by position
 * alone.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView sellerView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView remarkView;

    protected OrderDetailBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout listContainer, RelativeLayout headerLayout
            , TextView titleView, TextView valueView, TextView priceView, TextView stockView
            , TextView sellerView, TextView dateView, TextView statusView, TextView countView
            , TextView noteView, TextView remarkView) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.sellerView = sellerView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        this.noteView = noteView;
        this.remarkView = remarkView;
    }

}
