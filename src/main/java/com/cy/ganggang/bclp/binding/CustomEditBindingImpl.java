/*
 * Maps find_password_fragment_layout's button, three CustomEditText fields and a text view onto
 * the base, taking them from a six-slot array built from the binding_N tags. The constructor
 * stores the views, clears the root tag, attaches this binding to the root and calls
 * invalidateAll. The rebind that follows runs executeBindings, which writes no view and only
 * resets the dirty flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

/**
 * Binding of layout find_password_fragment_layout: maps the views of EditTextFormBinding, found by
 * the binding_N tags the layout gives its views. Nothing in the layout is bound to an expression,
 * so a binding pass only clears the pending flags.
 */
public class CustomEditBindingImpl extends EditTextFormBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public CustomEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the button at 1, the edit texts at 2 to 4 and the text view at
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[4]
                , (TextView) bindings[5]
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
                // True from construction until the first pass runs.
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
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }
}
