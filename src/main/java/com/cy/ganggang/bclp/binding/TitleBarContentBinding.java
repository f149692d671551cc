/*
 * Concrete binding for a screen that includes a separate title bar layout. mapBindings fills four
 * slots, with the included layout's own binding in slot 2. The private constructor passes the
 * slots to ActivityTitleBinding with a local field count of one. Every rebind step is forwarded to
 * the nested TitleBarBinding: invalidateAll invalidates it, hasPendingBindings checks it, and
 * executeBindings runs its bindings after clearing this binding's own flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class TitleBarContentBinding extends ActivityTitleBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Under the view in slot 0, the base_titlebar include is mapped to slot 2, so mapBindings
        // stores its binding there. status_bar_view and title_content_container take slots 1 and
        // 3.
        sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{2}, new int[]{2131427390});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_content_container, 3);
    }

    public TitleBarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings as well, so it is refreshed in the same
        // pass as this binding.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title bar counts as pending here, even when this
        // binding's own flag is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores 2 rather than the 1 used by the single-layout bindings; any nonzero value
            // makes hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    private TitleBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TitleBarBinding) bindings[2]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
