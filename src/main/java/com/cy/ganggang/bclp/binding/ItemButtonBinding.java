/*
 * Finds the nine views of a button item by id, passes them to ButtonImageBinding and schedules one
 * rebind. With no variables, the only dirty state is bit 0x1, set by invalidateAll.
 * executeBindings clears that bit without touching the views, after which hasPendingBindings
 * returns false.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class ItemButtonBinding extends ButtonImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's value is its slot in the bindings array. R.id.action_button sits at slot 9 and
    // becomes the first constructor argument.
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.top_icon, 2);
    sViewsWithIds.put(R.id.subtitle_text_2, 3);
    sViewsWithIds.put(R.id.label_text, 4);
    sViewsWithIds.put(R.id.value_text_2, 5);
    sViewsWithIds.put(R.id.title_text_2, 6);
    sViewsWithIds.put(R.id.second_image, 7);
    sViewsWithIds.put(R.id.left_icon, 8);
    sViewsWithIds.put(R.id.action_button, 9);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover the root at 0 and the ids mapped to 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the base constructor, not slot order. The three ImageViews come from slots
    // 8, 7 and 2, and the four TextViews from slots 6, 3, 5 and 4.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]);

    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
