/*
 * Binds the main drawer screen and manages the two layouts it includes. The constructor maps the
 * view tree into five slots. It hands those slots to the parent class and then calls
 * invalidateAll. invalidateAll marks this binding dirty, invalidates both nested bindings and asks
 * for a rebind. When the rebind runs, executeBindings clears the dirty flags and pushes pending
 * work into the title bar binding and then the side menu binding. hasPendingBindings reports true
 * if this binding or either nested binding still has work to do.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.cy.ganggang.bclp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each included layout is set up through a slot: slot 0 places "main_left_menu" into slot
        // 3, and slot 1 places "base_titlebar" into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"main_left_menu"}, new int[]{3}, new int[]{2131427566});
        sIncludes.setIncludes(1, new String[]{"base_titlebar"}, new int[]{2}, new int[]{2131427390});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots. For example, the view with
        // R.id.fragment_container lands in slot 4 and is later cast to FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a flag set by another
        // thread during the copy is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass only flushes the nested bindings,
        // title bar first and then side menu.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.leftMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 4 on this binding and then invalidates both nested bindings, so all three
            // rebind together on the next pass.
            dirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        this.leftMenu.invalidateAll();
        requestRebind();
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. Slot mapping: 0 is the drawer, 1 is the content layout, 4 is the
        // fragment container, 3 is the side menu binding and 2 is the title bar binding.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[4]
                , (BaseRecordBinding) bindings[3]
                , (TitleBarBinding) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
