/*
 * Binds a layout whose root LinearLayout holds one RelativeLayout with id retry_layout, and passes
 * that view to LayoutRootBaseBinding. Construction maps two views by index, stores the root
 * separately, tags it and requests a rebind. executeBindings then only clears the dirty flag, so
 * no values are pushed to the views.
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
import com.cy.ganggang.bclp.R;

public class HeaderRelativeBinding extends LayoutRootBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retry_layout, 1);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public HeaderRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for retry_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view mapped from retry_layout, so it must be a RelativeLayout for the
        // cast to succeed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // A single bit is enough because this binding has no variables. Any non-zero value
            // makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;

}
