/*
 * Concrete binding for a panel with a list and several text views. mapBindings fills an eight-slot
 * array from the seven IDs below. Slots 1 to 7 go to the ButtonListBinding constructor as two
 * buttons, a RecyclerView and four text views, and slot 0 stays as the root. invalidateAll() sets
 * bit 0x1 and requests a rebind. executeBindings() only clears the flags under the lock and
 * touches no view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.cy.ganggang.bclp.R;

public class RecyclerPanelBinding2 extends ButtonListBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots start at 1 because mapBindings puts the root at slot 0; the highest index here, 7,
        // is why the array length below is 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_panel_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.total_text, 3);
        viewsWithIds.put(R.id.total_number_text, 4);
        viewsWithIds.put(R.id.request_number_text, 5);
        viewsWithIds.put(R.id.name_text, 6);
        viewsWithIds.put(R.id.frequency_text, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;


    public RecyclerPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private RecyclerPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters, and each slot's
        // view must have the cast type, or construction ends in ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Left for last so the rebind it requests runs on a binding whose fields are all set.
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
