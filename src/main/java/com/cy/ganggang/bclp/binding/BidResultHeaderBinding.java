/*
 * Declares the views of a bid result header and the bindable header they display. A subclass
 * supplies the views through the constructor and implements setHeader, which decides when the
 * views are refreshed.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidResultHeader;

public abstract class BidResultHeaderBinding extends ViewDataBinding {
  @Bindable
  protected BidResultHeader header;

  @NonNull
  public final LinearLayout bidRoot;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView bidPriceText;

  @NonNull
  public final TextView priceKeyText;

  protected BidResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bidRoot, TextView priceText, TextView bidPriceText, TextView priceKeyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidRoot = bidRoot;
    this.priceText = priceText;
    this.bidPriceText = bidPriceText;
    this.priceKeyText = priceKeyText;
  }

  public abstract void setHeader(@Nullable BidResultHeader header);
}
