/*
 * Binds a layout whose root is a RelativeLayout holding an XRecyclerView and a TextView
 * (empty_text_2). Both are found by id and handed to ListFooterBinding. The layout has no
 * expressions, so executeBindings only clears the dirty flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.cy.ganggang.bclp.R;

public class ItemFollowCompanyBinding extends com.cy.ganggang.bclp.binding.ListFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 follow the root in slot 0, hence the 3 passed to mapBindings. The super
        // call takes slot 2 before slot 1.
        sViewsWithIds.put(R.id.empty_text_2, 1);
        sViewsWithIds.put(R.id.recycler_view_2, 2);
    }

    /**
     * Kept here because the superclass constructor takes no root parameter; its tag is cleared in
     * the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ItemFollowCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFollowCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        // Assigned after super() because Java allows no field writes before the superclass
        // constructor returns. Slot 0 is the root view itself.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
