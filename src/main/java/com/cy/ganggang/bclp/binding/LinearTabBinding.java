/*
 * Builds a TabPagerBinding. The public constructor has mapBindings fill a five-slot array from the
 * root, using the id table to place the radio group, the two radio buttons and the view pager in
 * slots 1 to 4. The private constructor casts those slots into the base fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, each using it under
 * synchronized(this).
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
 * Fills TabPagerBinding from a LinearLayout root. Nothing is bound, so executeBindings() only clears the flags.
 */
public class LinearTabBinding extends com.cy.ganggang.bclp.binding.TabPagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // Each id's value is its slot in the mapped array. The private constructor reads slots
            // 2, 3, 1 and 4 in that order to match the base constructor's firstRadio, secondRadio,
            // radioGroup and pager parameters.
            sViewsWithIds.put(R.id.radio_group, 1);
            sViewsWithIds.put(R.id.firstRadio, 2);
            sViewsWithIds.put(R.id.secondRadio, 3);
            sViewsWithIds.put(R.id.view_pager, 4);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;


    public LinearTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: slot 0 for the root plus the four ids in the table.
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
            // The long is read under the same lock its writers use, so a 64-bit value is never
            // seen half-written.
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

    private LinearTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view of another type at any of these ids makes its cast throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (com.ralririo.bclp.widget.MyViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset. The four other views are reached through their id entries.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once every field is set, so the pass it requests sees a complete binding.
        invalidateAll();
    }

}
