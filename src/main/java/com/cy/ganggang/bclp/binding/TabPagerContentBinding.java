/*
 * Concrete binding for the tabbed pager layout. mapBindings collects the root LinearLayout and six
 * id-tagged views into a seven-slot array. The private constructor passes the six views to
 * TabPagerBinding2 and keeps the root. The dirty-flag word starts with all bits set, is set to 1
 * by invalidateAll, which also requests a rebind, and is cleared by executeBindings;
 * hasPendingBindings reports whether it is nonzero. Every access to it takes the instance lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralririo.bclp.widget.MyViewPager;
import com.cy.ganggang.bclp.R;

public class TabPagerContentBinding extends TabPagerBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 6 cover the group, the three tabs, the title and the pager. With the root at
        // 0, that gives the seven slots requested from mapBindings.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.firstRadio, 2);
        sViewsWithIds.put(R.id.secondRadio, 3);
        sViewsWithIds.put(R.id.third_tab, 4);
        sViewsWithIds.put(R.id.title_text_4, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public TabPagerContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    private TabPagerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 become the tab buttons in order, slot 1 becomes tabGroup, slot 5
        // becomes titleText and slot 6 becomes viewPager.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[1]
                , (TextView) bindings[5]
                , (MyViewPager) bindings[6]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
