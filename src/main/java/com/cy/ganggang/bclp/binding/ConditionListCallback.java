package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.FollowCompanyActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base class for the follow-company binding. It holds the follow text view, the XRecyclerView and
 * the bindable activity that a subclass sets through setActivity and reads when the view is
 * clicked.
 */
public abstract class ConditionListCallback extends ViewDataBinding {
  /**
   * Stays null until setActivity is called; ActivityFollowCompanyBinding checks for null before
   * calling follow on it.
   */
  @Bindable
  protected FollowCompanyActivity activity;

  @NonNull
  public final TextView followView;

  @NonNull
  public final XRecyclerView recyclerView;

  protected ConditionListCallback(Object bindingComponent, View root, int localFieldCount,
      TextView followView, XRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.followView = followView;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable FollowCompanyActivity activity);
}
