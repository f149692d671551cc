/*
 * Finds the eight views of a scrolling form by id and hands them to EditFormBinding8; it binds no
 * data. Construction maps the tree and clears the root's tag. It then calls invalidateAll, which
 * sets the single dirty bit 0x1 and schedules executeBindings. executeBindings clears the bit and
 * does nothing else.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import com.cy.ganggang.bclp.R;

public class FormScrollBinding extends EditFormBinding8 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values here are the bindings indexes used in the constructor. Slot 0 is the root
    // ScrollView.
    sViewsWithIds.put(R.id.name_label, 1);
    sViewsWithIds.put(R.id.phone_label, 2);
    sViewsWithIds.put(R.id.address_label, 3);
    sViewsWithIds.put(R.id.name_edit, 4);
    sViewsWithIds.put(R.id.phone_edit, 5);
    sViewsWithIds.put(R.id.remark_edit, 6);
    sViewsWithIds.put(R.id.address_edit, 7);
    sViewsWithIds.put(R.id.action_button, 8);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ScrollView mboundView0;

  public FormScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight ids above at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FormScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so the slots are out of sequence.
    // For example, address_edit at slot 7 is passed before remark_edit at slot 6.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.ralririo.bclp.widget.CustomEditText) bindings[4]
        , (com.ralririo.bclp.widget.CustomEditText) bindings[5]
        , (com.ralririo.bclp.widget.CustomEditText) bindings[7]
        , (com.ralririo.bclp.widget.CustomEditText) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);

    this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Stays true from construction until the first executeBindings clears the flag.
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
