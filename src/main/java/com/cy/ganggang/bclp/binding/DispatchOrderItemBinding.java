/*
 * Captures the 22 views of a dispatch order row and exposes them through the
 * DispatchOrderSubBinding fields. The constructor maps the view tree into slots by id and passes
 * the slots to the base class in its parameter order. It then schedules a first rebind.
 * executeBindings only copies and clears mDirtyFlags and writes nothing to the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.cy.ganggang.bclp.R;

public class DispatchOrderItemBinding extends DispatchOrderSubBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's value is the slot index used below. For example, R.id.order_no_text lands in slot
    // 6, which is passed as orderNoText. Slot 0 is the root and is not listed.
    sViewsWithIds.put(R.id.select_box, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.order_phone_text, 3);
    sViewsWithIds.put(R.id.order_date_text, 4);
    sViewsWithIds.put(R.id.detail_layout, 5);
    sViewsWithIds.put(R.id.order_no_text, 6);
    sViewsWithIds.put(R.id.order_name_text, 7);
    sViewsWithIds.put(R.id.order_time_text, 8);
    sViewsWithIds.put(R.id.order_type_text, 9);
    sViewsWithIds.put(R.id.order_remark_text, 10);
    sViewsWithIds.put(R.id.order_extra_text, 11);
    sViewsWithIds.put(R.id.order_title_text, 12);
    sViewsWithIds.put(R.id.eighth_text, 13);
    sViewsWithIds.put(R.id.order_tag_text, 14);
    sViewsWithIds.put(R.id.delivery_time_text, 15);
    sViewsWithIds.put(R.id.order_status_text, 16);
    sViewsWithIds.put(R.id.order_count_text, 17);
    sViewsWithIds.put(R.id.order_price_text, 18);
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.icon_view, 20);
    sViewsWithIds.put(R.id.order_fee_text, 21);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DispatchOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one more than the highest slot (21), so indexes 0 to 21 are valid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private DispatchOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: bindings[1] becomes
    // selectBox, bindings[20] becomes icon, bindings[5] becomes topLayout and bindings[2] becomes
    // bottomLayout. Reordering the same-typed TextViews would still compile and would attach the
    // wrong view.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[21]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (View) bindings[19]);

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit. Setting it makes hasPendingBindings return true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setOrderSub(@Nullable DispatchResult.DataBean.Order.OrderSub OrderSub) {
      this.orderSub = OrderSub;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a flag set after the lock is
            // released stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
