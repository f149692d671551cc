/*
 * Gives the activity_pick_up screen typed references to its views. The public constructor has
 * mapBindings collect the thirteen tagged views. The private constructor casts twelve of them into
 * the base and keeps index 0 as mRoot, then calls invalidateAll to set the one dirty bit.
 * executeBindings clears that bit and hasPendingBindings reports whether it is still set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding of layout activity_pick_up: maps the views of PickUpBinding, found by the binding_N tags
 * the layout gives its views. Nothing in the layout is bound to an expression, so a binding pass
 * only clears the pending flags.
 */
public class ActivityPickUpBinding extends PickUpBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public ActivityPickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array: binding_0 is the root, and binding_1..binding_12 hold the inputs,
        // texts and button, so the highest index is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four EditTexts sit at 1..4, seven TextViews at 5..11 and the Button at 12, in the base's
        // parameter order. Moving a tag in the layout means moving its cast here too.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Button) bindings[12]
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
            mDirtyFlags = 0x1L;
        }
        // Posts a pass instead of running one now, so several invalidations before it runs
        // collapse into one executeBindings call.
        requestRebind();
    }
}
