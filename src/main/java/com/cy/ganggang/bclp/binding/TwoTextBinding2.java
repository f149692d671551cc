/*
 * Concrete binding for a two-text layout. mapBindings fills a three-slot array: slots 2 and 1 are
 * passed as the two TextView arguments of TwoTextBinding, and slot 0 is kept as the root
 * RelativeLayout. invalidateAll() sets bit 0x1 and asks for a rebind. executeBindings() only takes
 * and zeroes the flags under the lock, so hasPendingBindings() turns false and no view is written.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.cy.ganggang.bclp.R;

public class TwoTextBinding2 extends TwoTextBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // view_two_layout takes slot 1 and view_two_text takes slot 2; both are cast to TextView
        // in the constructor, so both IDs must belong to TextViews or their subclasses.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_two_layout, 1);
        viewsWithIds.put(R.id.view_two_text, 2);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;


    public TwoTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 covers the root plus the two IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );

        this.root = (RelativeLayout) bindings[0];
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
