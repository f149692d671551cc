/*
 * Builds an EditFormBinding. mapBindings fills a five-slot array from the root, and first_edit,
 * second_edit, input_two and label_view take slots 1 to 4. The private constructor passes them in
 * that order as the three CustomEditText fields and the label TextView, and keeps slot 0 as the
 * ScrollView. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.databinding.DataBindingComponent;
import com.cy.ganggang.bclp.R;

/**
 * Fills EditFormBinding from a ScrollView root. Nothing is bound, so executeBindings() only clears the flags.
 */
public class ScrollEditBinding extends com.cy.ganggang.bclp.binding.EditFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.first_edit, 1);
            sViewsWithIds.put(R.id.second_edit, 2);
            sViewsWithIds.put(R.id.input_two, 3);
            sViewsWithIds.put(R.id.label_view, 4);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView rootScroll;


    public ScrollEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    private ScrollEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are cast to CustomEditText and slot 4 to TextView. A layout view of another
        // type at any of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralririo.bclp.widget.CustomEditText) bindings[1]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[2]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is reset. The four other views are reached through their id entries.
        this.rootScroll.setTag(null);

        setRootTag(root);
        // Runs last, once every field is set, so the pass it requests sees a complete binding.
        invalidateAll();
    }

}
