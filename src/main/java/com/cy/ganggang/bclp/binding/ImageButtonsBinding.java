/*
 * Binds a layout of one button, three image views, a relative layout and four text views to
 * ActivityHomeBaseBinding. The static table assigns each id an index from 1 to 9, and mapBindings
 * gathers the views into a ten-slot array. The private constructor passes them to the base class
 * in its parameter order, so the table and the casts have to agree. After that the binding only
 * tracks a dirty flag, which executeBindings clears without updating any view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class ImageButtonsBinding extends ActivityHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the number paired with each id matters, not the order of the put calls. The numbers
        // cover 1 to 9 with none repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.top_icon, 2);
        sViewsWithIds.put(R.id.subtitle_text_2, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.value_text_2, 5);
        sViewsWithIds.put(R.id.title_text_2, 6);
        sViewsWithIds.put(R.id.second_image, 7);
        sViewsWithIds.put(R.id.left_icon, 8);
        sViewsWithIds.put(R.id.action_button, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ImageButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids from the table plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the array into the base constructor's order. For example, the button
        // at index 9 goes first and the relative layout at index 1 goes fifth.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout, which the base class does not take.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
            // lock.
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
        synchronized (this) {
            // Replaces the flags with one bit, which is enough to keep hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
