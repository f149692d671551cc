package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Holds typed references to the name, value and time text views of a detail row.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the three text views unchanged and passes the rest to ViewDataBinding.
   */
  protected ItemDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView nameText, TextView valueText, TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.timeText = timeText;
  }
}
