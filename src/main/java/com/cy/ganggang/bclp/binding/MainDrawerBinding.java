/*
 * Binds a drawer-based main screen that has a view pager, a bottom radio-group tab bar with four
 * radio buttons, and an included search layout. It declares no bindable data of its own; its only
 * work is to cascade invalidation, pending checks and binding passes into the nested searchLayout
 * binding, so the included layout updates together with this one.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralririo.bclp.widget.MyViewPager;
import com.cy.ganggang.bclp.R;

public class MainDrawerBinding extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 holds one included layout, whose binding is placed in slot 1 and
        // inflated from the named layout resource.
        sIncludes.setIncludes(0, new String[] {"bid_list_search_layout"}, new int[] {1}, new int[] {R.layout.bid_list_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.bottom_tab_layout, 3);
        sViewsWithIds.put(R.id.bid_btn, 4);
        sViewsWithIds.put(R.id.topic_selection_btn, 5);
        sViewsWithIds.put(R.id.my_btn, 6);
        sViewsWithIds.put(R.id.schedule_btn, 7);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings builds an 8-slot array, creating the included layout's binding as it walks the
     * tree.
     */
    public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, unlike the other bindings here, and hands over the
        // drawer, the four radio buttons, the group, the included binding and the pager.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[3]
            , (ButtonListBinding) bindings[1]
            , (MyViewPager) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears its own flags and then runs searchLayout's pending bindings immediately, so the
     * nested layout is brought up to date in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.searchLayout);
    }
    /**
     * Invalidating searchLayout as well makes the whole tree rebind, not just this level.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this level has flags set or if searchLayout still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
