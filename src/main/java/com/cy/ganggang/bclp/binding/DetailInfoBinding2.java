/*
 * Holds five final TextView references for a detail layout, set once by a subclass constructor,
 * with no bindable variables or binding logic.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DetailInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * All five parameters share the type TextView, so only their order keeps each view in the field
   * of the matching name.
   */
  protected DetailInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView contentText, TextView timeText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
