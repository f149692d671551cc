/*
 * Fills the fields of ItemStatusBinding2 from the item_pro_mes layout. The public constructor has
 * mapBindings collect seven tagged views. The private one hands them to the superclass, clears the
 * tag on rootLayout, registers this binding on the root view and calls invalidateAll. mDirtyFlags,
 * guarded by this object's lock, is set to 0x1 by invalidateAll, zeroed by executeBindings and
 * read by hasPendingBindings.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of layout item_pro_mes: maps the views of ItemStatusBinding2, found by the binding_N
 * tags the layout gives its views. Nothing in the layout is bound to an expression, so a binding
 * pass only clears the pending flags.
 */
public class ItemProMesBinding extends ItemStatusBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemProMesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemProMesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find rootLayout, before setRootTag stores this
        // binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
