/*
 * Finds a single check box by its id inside a LinearLayout root and hands it to the
 * CheckBoxBinding constructor. No data is bound, so executeBindings only clears the dirty flags.
 * hasPendingBindings reports true from invalidateAll until that pass runs.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class CheckItemBindingImpl extends CheckBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the check box, and slot 0 is the root.
        sparseIntArray.put(R.id.check_box_2, 1);
    }

    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public CheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the check box.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues a pass, which just clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
