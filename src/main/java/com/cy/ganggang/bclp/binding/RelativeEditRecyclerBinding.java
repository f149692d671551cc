/*
 * Builds an EditRecyclerBinding. The public constructor asks mapBindings for a five-slot array
 * from the root, and the id table places four views in slots 1 to 4. The private constructor casts
 * slots 3, 4, 1 and 2 into editText, recyclerView, titleView and subtitleView. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;
import com.cy.ganggang.bclp.R;

/**
 * Fills EditRecyclerBinding from a RelativeLayout root. Nothing is bound, so executeBindings() only clears the
 * flags.
 */
public class RelativeEditRecyclerBinding extends com.cy.ganggang.bclp.binding.EditRecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // As a result, edit_text_2 becomes editText, recycler_view becomes recyclerView,
            // empty_text becomes titleView and dialog_layout becomes subtitleView. dialog_layout
            // is cast to TextView, so that id must name a TextView in the layout.
            sViewsWithIds.put(R.id.empty_text, 1);
            sViewsWithIds.put(R.id.dialog_layout, 2);
            sViewsWithIds.put(R.id.edit_text_2, 3);
            sViewsWithIds.put(R.id.recycler_view, 4);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;


    public RelativeEditRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
                // The read stays under the lock, so the 64-bit flag value is never seen
                // half-written.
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

    private RelativeEditRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose type differs from its cast here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (com.ralririo.bclp.widget.CustomEditText) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset. The four other views are reached through their id entries.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once all fields are set, so the requested pass sees a complete binding.
        invalidateAll();
    }

}
