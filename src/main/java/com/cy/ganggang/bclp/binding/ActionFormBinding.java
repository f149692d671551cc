/*
 * Holds final references to the views of a form layout so callers can reach them directly. A
 * concrete subclass locates the views and passes them to the protected constructor, which stores
 * each one once. The class declares no bindable variables and no binding logic of its own.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ActionFormBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  protected ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CustomEditText nameInput, CustomEditText phoneInput,
      ImageView clearIcon, ImageView eyeIcon, ImageView arrowIcon, RelativeLayout panel,
      TextView hintText, TextView labelText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.clearIcon = clearIcon;
    this.eyeIcon = eyeIcon;
    this.arrowIcon = arrowIcon;
    this.panel = panel;
    this.hintText = hintText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
