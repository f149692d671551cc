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

/**
 * Binding for a tab-pager screen: it finds a radio group with three radio buttons, a text view and
 * a MyViewPager by id and passes them to TabPagerBindingBase. No data is bound, so executeBindings
 * only clears the dirty flags, and invalidateAll and hasPendingBindings just set and test them.
 */
public class TabPagerBinding3 extends TabPagerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6; slot 0 is the root LinearLayout, so mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_tab_schedule_btn, 1);
        sViewsWithIds.put(R.id.firstRadio, 2);
        sViewsWithIds.put(R.id.grab_btn, 3);
        sViewsWithIds.put(R.id.third_tab, 4);
        sViewsWithIds.put(R.id.saas_tab_layout, 5);
        sViewsWithIds.put(R.id.schedule_view_pager2, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills the 7 slots before the private
     * constructor runs.
     */
    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base class parameter order: the three radio buttons (slots 2 to 4),
     * then the group (slot 1), the text view (slot 5) and the pager (slot 6).
     */
    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (TextView) bindings[5]
            , (MyViewPager) bindings[6]
            );
        // Only the root is stored here; its binding tag is cleared and it is registered as this
        // binding's root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flags under the lock; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets bit 0x1 and schedules a pass, which only zeroes the flags again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass and after each invalidateAll until the
     * next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
