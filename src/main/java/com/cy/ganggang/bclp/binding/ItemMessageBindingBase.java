package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.message.model.MessageModel;

/**
 * Holds typed references to a message item's title, time and content text views, plus the bindable
 * MessageModel that a subclass stores through setMessageModel.
 */
public abstract class ItemMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * Protected so a subclass can write it in setMessageModel and read it when binding.
   */
  @Bindable
  protected MessageModel messageModel;

  /**
   * Stores the three text views. The model field is not set here, so it stays null until
   * setMessageModel is called.
   */
  protected ItemMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView timeText, TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setMessageModel(@Nullable MessageModel messageModel);
}
