package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds typed references to an XRecyclerView and a title text view, which a concrete binding such
 * as TestMvpBinding passes in.
 */
public abstract class RecyclerTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores both views unchanged. bindingComponent, root and localFieldCount go to ViewDataBinding.
   */
  protected RecyclerTitleBindingBase(Object bindingComponent, View root, int localFieldCount,
      XRecyclerView recyclerView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
