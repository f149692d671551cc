package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds typed references to a two-sided search item: a left and a right RelativeLayout, each with
 * a TextView.
 */
public abstract class BiddingSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores the four views unchanged. The first three arguments configure ViewDataBinding,
   * including the count of observable local fields it tracks.
   */
  protected BiddingSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout leftLayout, RelativeLayout rightLayout, TextView leftText,
      TextView rightText) {
    super(bindingComponent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
