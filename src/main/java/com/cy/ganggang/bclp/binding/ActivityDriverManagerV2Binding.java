/*
 * Keeps the view references and one long of dirty bits. The public constructor collects the tagged
 * views, and the private one casts them into the base. invalidateAll then marks the binding
 * pending and asks for a pass. executeBindings zeroes the bits and hasPendingBindings reads them,
 * both under the object's lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding of layout activity_driver_manager_v2: maps the views of ButtonListBinding5, found by the
 * binding_N tags the layout gives its views. Nothing in the layout is bound to an expression, so a
 * binding pass only clears the pending flags.
 */
public class ActivityDriverManagerV2Binding extends ButtonListBinding5 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityDriverManagerV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array that mapBindings fills: tags binding_0..binding_4 land at indexes
        // 0..4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDriverManagerV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Here the root at index 0
        // is passed as the RelativeLayout, and no separate mRoot is kept. A tag on a view of
        // another type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (RelativeLayout) bindings[0]
                , (XRecyclerView) bindings[3]
                , (TextView) bindings[4]
        );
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
