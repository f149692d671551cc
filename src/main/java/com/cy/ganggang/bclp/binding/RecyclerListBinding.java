/*
 * Builds an AbstractRecyclerBinding2 from a two-slot array that mapBindings fills from the root.
 * Slot 0 is kept as the LinearLayout. Slot 1, the view with id recycler_view, is cast to
 * XRecyclerView and handed to the base constructor. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, each under synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

/**
 * Wraps a LinearLayout root around one XRecyclerView. Nothing is bound, so executeBindings() only clears the
 * flags.
 */
public class RecyclerListBinding extends com.cy.ganggang.bclp.binding.AbstractRecyclerBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recycler_view, 1);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;


    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root plus recycler_view.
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
            if (mDirtyFlags != 0) {
                // The long is read under the same lock its writers use, so a 64-bit value is never
                // seen half-written.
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

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If recycler_view is another view type in the layout, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (XRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset. The list view is reached through its id entry.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after both fields are set, so the pass it requests sees a complete binding.
        invalidateAll();
    }

}
