/*
 * Maps the views of a collapsing-toolbar layout with a FrameLayout root into the superclass
 * fields, so callers reach them by type. The constructor runs mapBindings over the view tree and
 * casts slots 1 to 10 to the superclass's view types. It then clears the root tag, attaches itself
 * to the root and calls invalidateAll. The dirty-flag methods keep the usual rebind handshake with
 * the data binding runtime.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.toolbar.CompatCollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cy.ganggang.bclp.R;

/**
 * No data is bound here. Only bit 0x1 is ever set, and executeBindings() clears it without touching any view.
 */
public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.recycler_view_3, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.view_data_binding_safe_unwrap_2, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view_data_binding_safe_unwrap_3, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.view_data_binding_safe_unwrap, 10);
    }

    @NonNull
    private final FrameLayout mRoot;

    /**
     * -1 has every bit set, so hasPendingBindings is true from creation until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public CollapsingToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the FrameLayout root and slots 1 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 2 is
        // the first argument and slot 5 the ninth. Each cast must fit the actual view, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (CompatCollapsingToolbarLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (XRecyclerView) bindings[10]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the runtime; the only effect of that pass is that the
        // flag returns to 0.
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is what makes hasPendingBindings() return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
