/*
 * Holds final references to a search list layout's two CustomEditText inputs, an XRecyclerView and
 * four text views, set once by a subclass constructor. It declares no bindable variables or
 * binding logic.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomEditText keywordInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final XRecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emptyText;

  /**
   * Arguments land in the fields of the same name in this order. The two inputs share a type, as
   * do the four TextViews, so a swapped argument would compile and bind the wrong view.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText keywordInput, CustomEditText codeInput, XRecyclerView resultList,
      TextView titleText, TextView subtitleText, TextView hintText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordInput = keywordInput;
    this.codeInput = codeInput;
    this.resultList = resultList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.emptyText = emptyText;
  }
}
