/*
 * Exposes the views of an order row as final public fields: a check box, three linear layouts, a
 * recycler view and nine text views. It also holds a bindable order variable that subclasses
 * receive through setOrder. A concrete subclass maps the layout's views and passes them to the
 * constructor in declared order. It then implements setOrder to decide what storing an order does.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;

public abstract class DispatchOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView remarkText;
    // variables
    @Bindable
    protected DispatchResult.DataBean.Order order;

    /**
     * Fourteen view arguments follow the three base-class values. Their order must match the field
     * declarations, since same-typed views given in swapped positions compile yet end up in each
     * other's fields.
     */
    protected DispatchOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , TextView titleText
        , TextView timeText
        , TextView priceText
        , TextView addressText
        , TextView phoneText
        , TextView nameText
        , TextView stateText
        , TextView countText
        , TextView remarkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.stateText = stateText;
        this.countText = countText;
        this.remarkText = remarkText;
    }

    /**
     * Callers pass the row's order, or null. What the row shows in response is left to the
     * implementing subclass.
     */
    public abstract void setOrder(@Nullable DispatchResult.DataBean.Order order);
}
