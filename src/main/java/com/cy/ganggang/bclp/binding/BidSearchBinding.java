/*
 * Holds final references to the views of a searchable list screen: a search field, a recycler list
 * and several RelativeLayout sections. A concrete subclass such as SearchFormBinding2 finds the
 * views and hands them to the protected constructor. There is no bindable variable here.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BidSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout retryLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored in parameter order, while the subclass takes them from non-sequential
   * mapBindings slots. Swapping two arguments of the same type would still compile and would bind
   * the wrong view.
   */
  protected BidSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchEdit, LinearLayout container, XRecyclerView recyclerView,
      RelativeLayout filterLayout, RelativeLayout emptyLayout, RelativeLayout loadingLayout,
      RelativeLayout retryLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.container = container;
    this.recyclerView = recyclerView;
    this.filterLayout = filterLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.retryLayout = retryLayout;
    this.titleText = titleText;
  }
}
