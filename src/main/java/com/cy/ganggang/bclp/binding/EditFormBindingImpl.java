/*
 * Looks up each form view by its id in an inflated layout, passes them to the EditFormBinding3
 * constructor and tags the root with this binding. With no bound data, executeBindings only resets
 * the flags. hasPendingBindings is true between invalidateAll and the next pass.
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

public class EditFormBindingImpl extends EditFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_two, 1);
        sparseIntArray.put(R.id.edit_one, 2);
        sparseIntArray.put(R.id.input_two, 3);
        sparseIntArray.put(R.id.edit_five, 4);
        sparseIntArray.put(R.id.hint_text, 5);
        sparseIntArray.put(R.id.edit_four, 6);
        sparseIntArray.put(R.id.submit_button, 7);
    }

    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 7 submitButton, 2 editOne, 1 editTwo, 3 editThree (id input_two), 6
        // editFour, 4 editFive, 5 hintText. The order follows the superclass parameters, not the
        // field declarations.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[4]
            , (TextView) bindings[5]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
