/*
 * Binds a history list item made of a root LinearLayout, a RelativeLayout, an image and a text
 * view, all without bound values. The three child views are found by id and handed to the base
 * class. The only state is a dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class HistoryMainItemBinding extends HistoryMainItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // point_view goes to slot 1, left_img to slot 2 and right_text to slot 3, with the root in
        // slot 0, so four slots are requested below.
        sViewsWithIds.put(R.id.point_view, 1);
        sViewsWithIds.put(R.id.left_img, 2);
        sViewsWithIds.put(R.id.right_text, 3);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public HistoryMainItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryMainItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the image first, then the layout, then the text, so the slots are passed
        // in the order 2, 1, 3, not in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view found by tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag stays at 1 until the scheduled bind resets it, and hasPendingBindings
            // reports true until then.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
