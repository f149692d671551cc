/*
 * Binds a four-text list row straight onto ViewDataBinding, keeping its own view fields instead of
 * a superclass's. mapBindings collects a 5-slot array, and the private constructor stores slots 1
 * to 4 in the four TextView fields and slot 0 as the root. As in the other bindings, invalidateAll
 * marks a pass pending and requests it, and executeBindings only clears the flags. The flag
 * methods synchronize on this instance.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout tou_biao_list_item: maps the views tagged binding_1 to binding_4, found
 * by the binding_N tags the layout gives its views. Nothing in the layout is bound to an
 * expression, so a binding pass only clears the pending flags.
 */
public class RecyclerTextsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the row reports a pending pass until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Each text field is set once in the constructor from the slot matching its tag number,
     * binding_1 through binding_4; the tag decides which view a field gets, not the field's name.
     */
    @NonNull
    public final TextView tenderNoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    private final View mRoot;

    public RecyclerTextsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four tagged TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable variables to track.
        super(bindingComponent, root, 0);
        this.tenderNoText = (TextView) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.countdownText = (TextView) bindings[3];
        this.publishTimeText = (TextView) bindings[4];
        mRoot = (View) bindings[0];
        // Removes the plain tag, then attaches this binding to the root view.
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap shares its lock with invalidateAll, so no concurrent invalidation is dropped.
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
