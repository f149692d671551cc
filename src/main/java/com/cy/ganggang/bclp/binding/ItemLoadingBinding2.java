/*
 * Binds a loading list item: a root FrameLayout and a ProgressBar found by id, with no bound
 * values. Both views are passed up to the base class instead of being kept in private fields here.
 * The dirty flag only marks that a bind is still pending.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cy.ganggang.bclp.R;

public class ItemLoadingBinding2 extends ItemLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress bar takes slot 1 and the root takes slot 0, so two slots are requested
        // below.
        sViewsWithIds.put(R.id.progress, 1);
    }

    private long mDirtyFlags = -1;

    public ItemLoadingBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoadingBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the base class as a FrameLayout rather than stored in a
        // private root field as the other bindings here do.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Raises the flag and schedules a bind, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, so an assignment is enough.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
