/*
 * Concrete binding for the form layout. mapBindings fills a ten-slot array with the root at slot 0
 * and nine id-tagged views at slots 1 to 9. The private constructor hands the nine views to
 * FormInputBinding in that class's parameter order and keeps the root LinearLayout itself. No data
 * variables are bound, so the dirty-flag word only records whether a rebind is pending;
 * executeBindings, hasPendingBindings and invalidateAll read and write it under the instance lock.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class FormInputContentBinding extends FormInputBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot numbers must match the casts in the private constructor. For example, edit_four is
        // slot 3 and becomes primaryInput, while secondary_input is slot 2 and becomes
        // secondaryInput.
        sViewsWithIds.put(R.id.form_layout, 1);
        sViewsWithIds.put(R.id.secondary_input, 2);
        sViewsWithIds.put(R.id.edit_four, 3);
        sViewsWithIds.put(R.id.agree_check_box, 4);
        sViewsWithIds.put(R.id.label_four, 5);
        sViewsWithIds.put(R.id.submit_button_2, 6);
        sViewsWithIds.put(R.id.label_one_2, 7);
        sViewsWithIds.put(R.id.label_three_2, 8);
        sViewsWithIds.put(R.id.label_two_2, 9);
    }

    public FormInputContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the slot total: the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    private FormInputContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass: label_one_2 (7), label_two_2 (9) and
        // label_three_2 (8) become labelOne, labelTwo and labelThree, and label_four (5) becomes
        // labelFour.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (CheckBox) bindings[4]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
