/*
 * Binds an order-row layout. The static table gives each view id an index, mapBindings fills an
 * array of 15 views by those indices, and the private constructor hands them to
 * DispatchOrderBaseBinding in its field order before keeping the root LinearLayout itself. The
 * order variable is only stored, and executeBindings clears the dirty bits without writing to any
 * view. Each rebind requested by invalidateAll therefore just resets the pending state.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.cy.ganggang.bclp.R;

public class DispatchOrderBinding extends DispatchOrderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 14 are unique, with 0 left for the root view. The constructor reads the
        // array by these same numbers, so changing one here means changing its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.address_text_2, 4);
        sViewsWithIds.put(R.id.state_text, 5);
        sViewsWithIds.put(R.id.value_text, 6);
        sViewsWithIds.put(R.id.btn_open_dispatch, 7);
        sViewsWithIds.put(R.id.remark_text, 8);
        sViewsWithIds.put(R.id.content_layout_2, 9);
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.price_text_2, 11);
        sViewsWithIds.put(R.id.title_text_3, 12);
        sViewsWithIds.put(R.id.value_six, 13);
        sViewsWithIds.put(R.id.recycler_view_8, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DispatchOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the 14 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DispatchOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the view at the index its id was given in the table. For example,
        // bindings[3] is the check_box view and becomes checkBox.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        // Index 0 is the root LinearLayout, which needs no entry in the id table.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and asks for a rebind, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }
    @Override
    public void setOrder(@Nullable DispatchResult.DataBean.Order order) {
        this.order = order;
    }
    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a concurrent invalidateAll is not lost
        // between the read and the reset.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;


}
