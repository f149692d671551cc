/*
 * Binds a LinearLayout root and seven child views, found by their ids (five buttons, a
 * CustomEditText input and a hint TextView), into the view fields of ButtonGridBinding. It has no
 * bound variables. The public constructor maps the view tree into an eight-slot array. The private
 * one casts and reorders those slots for the superclass constructor, then calls invalidateAll to
 * schedule a first pass. dirtyFlags is the only shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class ButtonEditFormBinding extends ButtonGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint_view_2, 1);
        sViewsWithIds.put(R.id.button_three, 2);
        sViewsWithIds.put(R.id.button_four, 3);
        sViewsWithIds.put(R.id.button_two, 4);
        sViewsWithIds.put(R.id.button_five, 5);
        sViewsWithIds.put(R.id.input_field, 6);
        sViewsWithIds.put(R.id.button_one, 7);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ButtonEditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must stay one more than the number of entries in sViewsWithIds, or a slot index
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here: button_one sits in slot 7 but is passed first, and
        // hint_view_2 in slot 1 is passed last. Editing sViewsWithIds without this list hands
        // views to the wrong parameters or fails a cast.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (CustomEditText) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag bit. It stays set until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a later invalidateAll raises the flag
            // again instead of being wiped by this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Not Binding Local Fields. No callback change
    }
}
