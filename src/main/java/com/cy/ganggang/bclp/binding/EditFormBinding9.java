/*
 * Holds four final view references, two EditText inputs and two TextViews, set once by a subclass
 * constructor, with no bindable variables.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditFormBinding9 extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * nameInput and phoneInput share a type, as do the two TextViews, so callers must keep this
   * argument order for each view to reach its own field.
   */
  protected EditFormBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText phoneInput, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
