/*
 * Holds typed references to the views of an edit screen: a save button, two CustomEditText inputs,
 * a form layout and four text views, so that a concrete binding can pass in the views it has
 * found.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ActivityEditBindingBase extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final CustomEditText firstEdit;

  @NonNull
  public final CustomEditText secondEdit;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView tipText;

  /**
   * Each view argument is stored as is in a final public field. The first three arguments go to
   * ViewDataBinding, where localFieldCount sets how many observable local fields the binding
   * tracks.
   */
  protected ActivityEditBindingBase(Object bindingComponent, View root, int localFieldCount,
      Button saveButton, CustomEditText firstEdit, CustomEditText secondEdit,
      LinearLayout formLayout, TextView titleText, TextView hintText, TextView unitText,
      TextView tipText) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.unitText = unitText;
    this.tipText = tipText;
  }
}
