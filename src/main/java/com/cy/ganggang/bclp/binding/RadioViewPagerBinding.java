/*
 * Concrete binding for a layout with a radio group and a pager. mapBindings fills a five-slot
 * array using the IDs below; slots 1 to 4 go to the PagerTabBinding constructor, and slot 0 is
 * kept as the root. After construction, invalidateAll() sets bit 0x1 and requests a rebind.
 * executeBindings() then only swaps the flags to zero under the lock, so this class changes no
 * view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.databinding.DataBindingComponent;

import com.ralririo.bclp.widget.MyViewPager;
import com.cy.ganggang.bclp.R;

public class RadioViewPagerBinding extends PagerTabBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // These indices fix the casts in the constructor: radio_layout at 1 becomes the
        // RadioGroup, rb_left and rb_right at 2 and 3 become the RadioButtons, and
        // viewpager_layout at 4 becomes the MyViewPager.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radio_layout, 1);
        viewsWithIds.put(R.id.rb_left, 2);
        viewsWithIds.put(R.id.rb_right, 3);
        viewsWithIds.put(R.id.viewpager_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;


    public RadioViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RadioViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type fails here with ClassCastException, before any field
        // is set.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (MyViewPager) bindings[4]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // applies the pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
