package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Base for the order screen: a submit button, a container for content, two radio buttons in a
 * group, and a title. All are assigned once, in the constructor.
 */
public abstract class ActivityOrderBindingBase extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleView;

  protected ActivityOrderBindingBase(Object bindingComponent, View root, int localFieldCount,
      Button submitButton, FrameLayout container, RadioButton firstRadio, RadioButton secondRadio,
      RadioGroup radioGroup, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
  }
}
