/*
 * Finds the eight views of a search screen by id, passes them to BidSearchBinding and schedules a
 * first rebind. There are no variables. invalidateAll sets bit 0x1, and executeBindings clears it
 * without writing to any view, which ends the pending state that hasPendingBindings reports.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class SearchFormBinding2 extends BidSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values are slots in the bindings array. Slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.search_edit, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.container_2, 3);
    sViewsWithIds.put(R.id.loading_layout, 4);
    sViewsWithIds.put(R.id.filter_layout, 5);
    sViewsWithIds.put(R.id.empty_layout, 6);
    sViewsWithIds.put(R.id.retry_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SearchFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are passed in BidSearchBinding's parameter order. For example, slot 8
    // (recycler_view) is the third argument and becomes recyclerView. The four RelativeLayouts
    // come from slots 5, 6, 4 and 7 and become filterLayout, emptyLayout, loadingLayout and
    // retryLayout.
    super(bindingComponent, root, 0
        , (CustomEditText) bindings[1]
        , (LinearLayout) bindings[3]
        , (XRecyclerView) bindings[8]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[2]);

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared here; every other view was located by id.
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
