/*
 * Builds the car dispatch page from the layout activity_car_dispatch. mapBindings gathers the
 * binding_N tagged views, and the private constructor casts them into CarDispatchBinding. It then
 * clears the root tag, registers the binding and schedules a first pass. The three overrides share
 * mDirtyFlags under the object's lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout activity_car_dispatch: maps the views of CarDispatchBinding, found by the
 * binding_N tags the layout gives its views. Nothing in the layout is bound to an expression, so a
 * binding pass only clears the pending flags.
 */
public class ActivityCarDispatchBinding extends CarDispatchBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding_N tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public ActivityCarDispatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 20 slots: slot 0 is the root and slots 1 to 19 are the base class's 19 views.
        // The count must grow if the layout tags another view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityCarDispatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order: the list first, then
        // eight LinearLayouts, the input, eight texts and the button. A slot cast to the wrong
        // type throws ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (EditText) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (Button) bindings[19]
        );
        mRoot = (View) bindings[0];
        // Clears the binding_0 marker string so the root's plain tag is free again.
        mRoot.setTag(null);
        // Stores this binding on root under the library's id key, which is what
        // DataBindingUtil.getBinding looks up.
        setRootTag(root);
        // Schedules the first pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock keeps an invalidateAll that arrives in
            // between from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, such as the 0x1 left by invalidateAll, means a pass has not yet
            // run.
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
        // Called after the lock is released. It schedules executeBindings, or hands the request to
        // a containing binding.
        requestRebind();
    }
}
