/*
 * Builds an AbstractRelativeTextBinding from a four-slot array that mapBindings fills from the
 * root. item_layout_2, text_two and label_three take slots 1, 2 and 3. The private constructor
 * passes them in that order, casting the first to RelativeLayout and the other two to TextView.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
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
 * Hands a RelativeLayout and two text views to the base class. Nothing is bound, so executeBindings() only
 * clears the flags.
 */
public class RelativeThreeViewBinding extends com.cy.ganggang.bclp.binding.AbstractRelativeTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.item_layout_2, 1);
            sViewsWithIds.put(R.id.text_two, 2);
            sViewsWithIds.put(R.id.label_three, 3);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;


    public RelativeThreeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    private RelativeThreeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose type differs from these casts throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The slot 0 root is kept here, while the slot 1 RelativeLayout goes to the base class.
        // Only the root's tag is reset.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once all fields are set, so the requested pass sees a complete binding.
        invalidateAll();
    }

}
