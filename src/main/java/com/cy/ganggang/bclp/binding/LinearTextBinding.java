/*
 * Builds a SingleTextBinding. The public constructor asks mapBindings for a two-slot array from
 * the root, with text_2 mapped to slot 1. The private constructor passes that slot as the base
 * class's textView and keeps slot 0 as the root LinearLayout. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags, each reading or writing it under synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import com.cy.ganggang.bclp.R;

/**
 * Fills SingleTextBinding from a LinearLayout root. Nothing is bound, so executeBindings() only clears the
 * flags.
 */
public class LinearTextBinding extends com.cy.ganggang.bclp.binding.SingleTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.text_2, 1);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;


    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root in slot 0 and text_2 in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read stays under the lock, so the 64-bit flag value is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id text_2 is not a TextView, this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset. The text view is reached through its id entry.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after both fields are set, so the requested pass sees a complete binding.
        invalidateAll();
    }

}
