/*
 * Binds a layout whose only mapped view is its root LinearLayout. That root is passed to the
 * parent, which exposes it as rootPanel. The constructor then clears its tag and calls
 * invalidateAll, and each later pass just clears the dirty flags.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemContainerBindingImpl extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No include slots and no id lookups are needed, because the single slot is the root.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    public ItemContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one slot, and slot 0 is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ItemContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the root LinearLayout from slot 0. The inherited rootPanel field is
        // read in the next line, so it must already be set when the parent constructor returns.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.rootPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
