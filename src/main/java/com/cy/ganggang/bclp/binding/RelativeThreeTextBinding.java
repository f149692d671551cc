/*
 * Builds a ThreeTextBinding2. mapBindings fills a four-slot array from the root, placing
 * first_text_4, second_text_3 and third_text_3 in slots 1, 2 and 3. The private constructor passes
 * those slots in order as firstText, secondText and thirdText. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under synchronized(this).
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
 * Fills ThreeTextBinding2 from a RelativeLayout root. Nothing is bound, so executeBindings() only clears the
 * flags.
 */
public class RelativeThreeTextBinding extends com.cy.ganggang.bclp.binding.ThreeTextBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.first_text_4, 1);
            sViewsWithIds.put(R.id.second_text_3, 2);
            sViewsWithIds.put(R.id.third_text_3, 3);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;


    public RelativeThreeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root slot plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // The read stays under the lock, so the 64-bit value is never seen half-written.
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

    private RelativeThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three slots are cast to TextView. Another view type at any of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset. The three text views are reached through their id entries.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once every field is set, so the pass it requests sees a complete binding.
        invalidateAll();
    }

}
