/*
 * Joins the identify_none_certificate_detail_frag layout to the image, text and button fields of
 * AbstractIdentifyDetailBinding, and accepts a detail bean. The constructor maps six tagged views,
 * keeps slot 0 as the root and calls invalidateAll. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, track work: 0x1 means the detail changed and 0x2 means a full refresh. setDetail
 * and invalidateAll mark bits and schedule a rebind, while executeBindings clears every bit
 * without writing to any view.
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
import android.widget.TextView;

import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;

/**
 * Binding of layout identify_none_certificate_detail_frag: maps the views of
 * AbstractIdentifyDetailBinding, found by the binding_N tags the layout gives its views. Nothing
 * in the layout is bound to an expression, so a binding pass only clears the pending flags.
 */
public class IdentifyDetailFormBinding extends AbstractIdentifyDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public IdentifyDetailFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IdentifyDetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]
        );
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
            // Assigns rather than ORs, so a pending 0x1 from setDetail is replaced by 0x2; either
            // value leaves hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(@Nullable IdentifyDetial.DataBean detail) {
        // The bean is stored before the lock is taken; after invalidateAll and then setDetail, the
        // flags read 0x2 | 0x1 = 0x3 until executeBindings resets them to 0.
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
