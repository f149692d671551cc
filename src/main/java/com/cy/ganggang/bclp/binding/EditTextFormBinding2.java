/*
 * Binds a small form layout with one CustomEditText and three text views to the fields of
 * ActivityRegisterBaseBinding. mapBindings fills a five-slot array using the id table, and the
 * constructor casts each slot into the base constructor's parameters. invalidateAll then marks the
 * binding dirty. executeBindings only clears those flags, so the binding holds view references but
 * pushes no values.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class EditTextFormBinding2 extends ActivityRegisterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the array slot the constructor reads for that id, and slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_two_3, 1);
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.label_one_3, 3);
        sViewsWithIds.put(R.id.input_edit_2, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public EditTextFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four table entries at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditTextFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table above. For example, bindings[4] is the input_edit_2 view
        // and goes to the CustomEditText parameter.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root LinearLayout sits at slot 0 and is kept here rather than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Taken and reset under the same lock that invalidateAll uses.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
