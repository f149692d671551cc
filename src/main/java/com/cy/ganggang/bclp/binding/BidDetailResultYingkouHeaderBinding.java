package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout bid_detail_result_yingkou_header: the status and carrier texts of a
 * per-carrier result header, found by the binding_N tags the layout gives its views. It holds its
 * views itself, because a base spelled BidDetailResultYingKouHeaderBinding would differ from this
 * name only in case. Nothing is bound to an expression, so a binding pass only clears the flags.
 */
public class BidDetailResultYingkouHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView carrierNameText;
    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public BidDetailResultYingkouHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BidDetailResultYingkouHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusText = (TextView) bindings[1];
        this.carrierNameText = (TextView) bindings[2];
        mRoot = (View) bindings[0];
        mRoot.setTag(null);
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
