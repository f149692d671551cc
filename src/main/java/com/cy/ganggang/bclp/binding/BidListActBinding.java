package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * Binding of layout bid_list_act: maps the views of ActivityBidListBinding, found by the binding_N
 * tags the layout gives its views. Nothing in the layout is bound to an expression, so a binding
 * pass only clears the pending flags.
 */
public class BidListActBinding extends ActivityBidListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The title bar sits in the root (slot 0) and the filter panel in the drawer (slot 1); their bindings fill
        // the slots named here.
        sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{5}, new int[]{2131427390});
        sIncludes.setIncludes(1, new String[]{"bid_list_search_layout"}, new int[]{6}, new int[]{com.cy.ganggang.bclp.R.layout.bid_list_search_layout});
    }

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public BidListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BidListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RadioGroup) bindings[3]
                , (ViewPager) bindings[4]
                , (TitleBarBinding) bindings[5]
                , (ButtonListBinding) bindings[6]
        );
        mRoot = (View) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(filterLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        filterLayout.invalidateAll();
        requestRebind();
    }
}
