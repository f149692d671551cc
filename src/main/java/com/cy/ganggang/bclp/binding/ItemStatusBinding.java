/*
 * Binds a status item rooted in a RelativeLayout. number_text and status_text map to slots 1 and
 * 2, mapBindings fills a three-slot array, and the private constructor hands both TextViews to
 * ItemStatusBindingBase. No expression is bound, so the dirty flags only record whether the first
 * scheduled pass has run.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.app.R;

public class ItemStatusBinding extends ItemStatusBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_text, 1);
        sViewsWithIds.put(R.id.status_text, 2);
    }

    @NonNull
    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1;

    public ItemStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Once this pass zeroes the flags, hasPendingBindings() returns false until
        // invalidateAll() runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
