/*
 * Concrete binding for a panel layout. The constructor maps the inflated view tree into a
 * five-slot array, hands slots 1 to 4 to the ButtonEditBinding constructor, keeps slot 0 as the
 * root and then marks everything dirty. In the flag cycle, invalidateAll() raises bit 0x1 and
 * requests a rebind, and executeBindings() takes and zeroes the flags under the lock; no view is
 * written there.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class ButtonEditPanelBinding extends ButtonEditBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each entry pairs a view ID with its slot in the array built by mapBindings; slot 0 is
        // left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.input_layout, 1);
        viewsWithIds.put(R.id.input_one, 2);
        viewsWithIds.put(R.id.input_two, 3);
        viewsWithIds.put(R.id.submit_button, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;


    public ButtonEditPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array length: one slot for the root plus the four IDs above, so any
        // index above 4 would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ButtonEditPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[2]
            , (TextView) bindings[3]
            );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled executeBindings() runs on a
        // fully built object.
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
