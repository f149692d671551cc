/*
 * Declares the views of a dispatch order row together with a bindable OrderSub, and leaves
 * setOrderSub to subclasses. The protected constructor receives 21 views and stores each in the
 * field of the same name. DispatchOrderItemBinding supplies these views from its mapped slots.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;

public abstract class DispatchOrderSubBinding extends ViewDataBinding {
  @Bindable
  protected DispatchResult.DataBean.Order.OrderSub orderSub;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderAddressText;

  @NonNull
  public final TextView orderPhoneText;

  @NonNull
  public final TextView orderNameText;

  @NonNull
  public final TextView orderRemarkText;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView orderFeeText;

  @NonNull
  public final TextView orderTagText;

  @NonNull
  public final TextView orderExtraText;

  /**
   * Typed as a plain View, so any view class in that slot is accepted.
   */
  @NonNull
  public final View divider;

  protected DispatchOrderSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectBox, ImageView icon, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView orderNoText, TextView orderTimeText, TextView orderStatusText,
      TextView orderAmountText, TextView orderTitleText, TextView orderPriceText,
      TextView orderCountText, TextView orderDateText, TextView orderAddressText,
      TextView orderPhoneText, TextView orderNameText, TextView orderRemarkText,
      TextView orderTypeText, TextView orderFeeText, TextView orderTagText,
      TextView orderExtraText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBox = selectBox;
    this.icon = icon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.orderStatusText = orderStatusText;
    this.orderAmountText = orderAmountText;
    this.orderTitleText = orderTitleText;
    this.orderPriceText = orderPriceText;
    this.orderCountText = orderCountText;
    this.orderDateText = orderDateText;
    this.orderAddressText = orderAddressText;
    this.orderPhoneText = orderPhoneText;
    this.orderNameText = orderNameText;
    this.orderRemarkText = orderRemarkText;
    this.orderTypeText = orderTypeText;
    this.orderFeeText = orderFeeText;
    this.orderTagText = orderTagText;
    this.orderExtraText = orderExtraText;
    this.divider = divider;
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty.
   * DispatchOrderItemBinding's version assigns the field and does nothing else.
   */
  public abstract void setOrderSub(@Nullable DispatchResult.DataBean.Order.OrderSub orderSub);
}
