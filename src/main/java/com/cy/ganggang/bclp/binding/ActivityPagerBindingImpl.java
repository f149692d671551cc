/*
 * Binds the paged screen. The constructor maps four slots: the root FrameLayout and three views
 * looked up by id. It passes the three id-mapped views to the parent, keeps the root itself and
 * calls invalidateAll. The layout has no binding expressions, so executeBindings only clears the
 * dirty flags, and hasPendingBindings reports whether any flag is still set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class ActivityPagerBindingImpl extends ActivityPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ViewPager goes to slot 1, the header to slot 2 and the footer to slot 3. Slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
    }

    /**
     * Every bit is set at first, so the binding is pending until its first pass. The constructor's
     * invalidateAll then narrows this to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public ActivityPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the header from slot 2, the footer from slot 3 and the pager from slot
        // 1. Slot 0 is the root FrameLayout, which only this class keeps.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
