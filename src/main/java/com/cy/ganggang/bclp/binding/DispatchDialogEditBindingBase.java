package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.widget.LimitPointNumberEditText;

/**
 * Holds typed references to a dialog's confirm button, plain and point-limited edit fields, an
 * image and two text views, which a concrete binding passes in after finding them.
 */
public abstract class DispatchDialogEditBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LimitPointNumberEditText pointEdit;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  /**
   * Stores the six views unchanged. The first three arguments go to ViewDataBinding, which uses
   * localFieldCount to size its table of observed fields.
   */
  protected DispatchDialogEditBindingBase(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, EditText inputEdit, LimitPointNumberEditText pointEdit,
      ImageView clearView, TextView titleView, TextView hintView) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.pointEdit = pointEdit;
    this.clearView = clearView;
    this.titleView = titleView;
    this.hintView = hintView;
  }
}
