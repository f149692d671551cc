/*
 * Locates the thirteen views of a form layout that has no variables. mapBindings fills fourteen
 * slots, with the RelativeLayout root at 0 and the id entries at 1 to 13. Every non-root slot is
 * cast and handed to ButtonFormBinding2 in its parameter order, and then a pass is scheduled.
 * invalidateAll sets dirty bit 0x1, executeBindings only takes and clears it, and
 * hasPendingBindings reports it, so a pass changes no view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class FormPageBinding extends ButtonFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.edit_text_b, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.edit_text_c, 5);
        sViewsWithIds.put(R.id.consignor_company_edit, 6);
        sViewsWithIds.put(R.id.start_time_edit, 7);
        sViewsWithIds.put(R.id.end_time_edit, 8);
        sViewsWithIds.put(R.id.fourth_text_3, 9);
        sViewsWithIds.put(R.id.third_text_2, 10);
        sViewsWithIds.put(R.id.recycler_view_4, 11);
        sViewsWithIds.put(R.id.second_button, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public FormPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the thirteen id entries at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FormPageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: two Buttons (slots 13 then 12), four
        // CustomEditText views, a support-library RecyclerView at 11 and six TextViews. A view of
        // another type at any slot fails its cast when the binding is built.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since executeBindings writes no child view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bit and binds nothing, so hasPendingBindings turns false after the
        // first pass until invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
