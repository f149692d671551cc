/*
 * Builds an AbstractImageTextsBinding. The public constructor has mapBindings fill an eleven-slot
 * array from the root, placing each id of the table at its listed slot. The private constructor
 * then casts slots 1 to 10 into the base constructor's parameters. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, each under synchronized(this).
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
 * Holds a RelativeLayout root with one image and nine text views. Nothing is bound, so executeBindings() only
 * clears the flags.
 */
public class ProfileDetailBinding extends com.cy.ganggang.bclp.binding.AbstractImageTextsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new SparseIntArray();
            // The slot numbers tie each id to a base-class parameter. The private constructor
            // passes slots in the order 2, 8, 3, 1, 5, 9, 10, 4, 7, 6, so icon_image (slot 2) goes
            // first as the ImageView and order_title_text (slot 8) goes second.
            sViewsWithIds.put(R.id.tv_parent_order_no, 1);
            sViewsWithIds.put(R.id.icon_image, 2);
            sViewsWithIds.put(R.id.tv_product_name, 3);
            sViewsWithIds.put(R.id.tv_pick_no, 4);
            sViewsWithIds.put(R.id.fourth_text_2, 5);
            sViewsWithIds.put(R.id.fifth_text_2, 6);
            sViewsWithIds.put(R.id.sixth_text_2, 7);
            sViewsWithIds.put(R.id.order_title_text, 8);
            sViewsWithIds.put(R.id.eighth_text_3, 9);
            sViewsWithIds.put(R.id.ninth_text_2, 10);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x1, and hasPendingBindings() stays true
     * until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;


    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: slot 0 for the root plus the ten ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ImageView and the other nine slots to TextView. A layout view of
        // another type at any of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset. The ten other views are reached through their id entries.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, once all fields are set, so the pass it requests sees a complete binding.
        invalidateAll();
    }

}
