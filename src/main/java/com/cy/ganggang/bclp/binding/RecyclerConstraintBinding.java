/*
 * Builds a RecyclerPanelBinding. The public constructor has mapBindings fill a five-slot array
 * from the root using the four-entry id table. The private constructor casts slots 4, 1, 3 and 2
 * into the base class's recyclerView, container, titleView and subtitleView. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, each using it under
 * synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import com.cy.ganggang.bclp.R;

/**
 * Fills RecyclerPanelBinding from a ConstraintLayout root. Nothing is bound, so executeBindings() only clears
 * the flags.
 */
public class RecyclerConstraintBinding extends com.cy.ganggang.bclp.binding.RecyclerPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // With the private constructor's order, container_3 becomes the container,
            // title_view_4 the titleView, subtitle_view_2 the subtitleView and recycler_view_2 the
            // recyclerView.
            sViewsWithIds.put(R.id.container_3, 1);
            sViewsWithIds.put(R.id.subtitle_view_2, 2);
            sViewsWithIds.put(R.id.title_view_4, 3);
            sViewsWithIds.put(R.id.recycler_view_2, 4);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;


    public RecyclerConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root slot plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
                // The read stays under the lock, so the 64-bit value is never seen half-written.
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

    private RecyclerConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id, so a layout change must keep these types.
        super(bindingComponent, root, 0
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is reset. The other four views are reached through their id entries.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once every field is set, so the requested pass sees a complete binding.
        invalidateAll();
    }

}
