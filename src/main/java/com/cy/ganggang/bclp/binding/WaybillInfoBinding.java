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

public class WaybillInfoBinding extends ScheduleItemDingXiangBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at the start, so pending work is reported until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131296666, 1);
        sViewsWithIds.put(2131296980, 2);
        sViewsWithIds.put(2131296979, 3);
        sViewsWithIds.put(2131297047, 4);
        sViewsWithIds.put(2131297221, 5);
        sViewsWithIds.put(2131297182, 6);
        sViewsWithIds.put(2131297075, 7);
        sViewsWithIds.put(2131297073, 8);
        sViewsWithIds.put(2131297305, 9);
        sViewsWithIds.put(2131297304, 10);
        sViewsWithIds.put(2131297211, 11);
        sViewsWithIds.put(2131297104, 12);
        sViewsWithIds.put(2131297103, 13);
        sViewsWithIds.put(2131297391, 14);
        sViewsWithIds.put(2131296589, 15);
    }

    public WaybillInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must exceed the highest slot used (15), or the last view has no slot in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Read and clear happen together under the lock, so a concurrent invalidateAll cannot be
        // lost between them.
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

    private WaybillInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order. A mix-up among the
        // TextView slots would not throw; it would just bind the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[14]
        );
        // Clears the root's layout tag once mapping is done, then records this binding on the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
