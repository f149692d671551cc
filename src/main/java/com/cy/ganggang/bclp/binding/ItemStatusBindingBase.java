package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Holds typed references to the status and time text views of a status row.
 */
public abstract class ItemStatusBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores both views unchanged and passes the rest to ViewDataBinding.
   */
  protected ItemStatusBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView statusText, TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
