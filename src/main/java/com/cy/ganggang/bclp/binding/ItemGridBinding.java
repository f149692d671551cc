/*
 * Concrete binding for a grid item layout. mapBindings collects the root LinearLayout and ten
 * id-tagged views into an eleven-slot array. The private constructor passes the ten views to
 * ItemGridBaseBinding grouped by type rather than in slot order, and keeps slot 0 itself. Rebind
 * state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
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

public class ItemGridBinding extends ItemGridBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Ids are listed in slot order, 1 to 10. The constructor relies on these exact numbers, so
        // inserting an id here shifts every later cast.
        sViewsWithIds.put(R.id.first_layout_3, 1);
        sViewsWithIds.put(R.id.first_icon, 2);
        sViewsWithIds.put(R.id.first_text_5, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.second_layout_3, 5);
        sViewsWithIds.put(R.id.second_icon, 6);
        sViewsWithIds.put(R.id.second_text_4, 7);
        sViewsWithIds.put(R.id.third_layout_2, 8);
        sViewsWithIds.put(R.id.third_icon, 9);
        sViewsWithIds.put(R.id.gate_name_text, 10);
    }

    public ItemGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by type, then highest slot first. The ImageViews are slots 9, 6 and 2
        // (third_icon, second_icon, first_icon) and the RelativeLayouts are 8, 5 and 1. The
        // TextViews follow as count_text (4), gate_name_text (10), second_text_4 (7) and
        // first_text_5 (3).
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root view. It is kept in this class because the super call does not
        // receive it, and its tag is cleared once mapping is done.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
