/*
 * Binds a layout made of a root ConstraintLayout, a title text view and an XRecyclerView, with no
 * bound values. Both child views are found by id and passed to RecyclerTitleBindingBase. The dirty
 * flag only marks that a bind is still pending between invalidateAll and executeBindings.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

public class TestMvpBinding extends RecyclerTitleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two ids are registered in an order different from their slots: recycler_view takes
        // slot 2 and title_view_2 takes slot 1, with the root in slot 0.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title_view_2, 1);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TestMvpBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TestMvpBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the recycler first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (XRecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so resetting the flag is all this bind does.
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
            // Assigning bit 1 makes hasPendingBindings true until the bind that requestRebind
            // schedules has run.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
