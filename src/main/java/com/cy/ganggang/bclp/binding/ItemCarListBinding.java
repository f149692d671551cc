/*
 * Binds a list item rooted in a LinearLayout to the view fields of BiddingSearchItemBinding. Four
 * ids map to slots 1 to 4, mapBindings fills a five-slot array, and the private constructor
 * forwards the typed views. No expression is bound, so the dirty-flag word only tracks whether the
 * first scheduled pass has run.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.app.R;

public class ItemCarListBinding extends BiddingSearchItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot values here and the indices read in the constructor must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.gg_image, 2);
        sViewsWithIds.put(R.id.img_container_layout, 3);
        sViewsWithIds.put(R.id.notification_image, 4);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction onward.
     */
    private long mDirtyFlags = -1;

    public ItemCarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, 4 to match the superclass parameter order. Each cast throws
        // ClassCastException if the inflated view has another type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a concurrent invalidateAll() is either seen by this
        // pass or left for the next one.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
