/*
 * Binds a bidding search-condition form that has no bindable variables. It finds the root
 * LinearLayout and fifteen views by id and passes them, cast to their types, to the base class. No
 * expressions are bound, so executeBindings only clears the flags. mDirtyFlags makes
 * hasPendingBindings report true from invalidateAll until the next bind.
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

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class BiddingSearchConditionActBinding extends BiddingSearchConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 15, and slot 0 is the root, so mapBindings below is
        // asked for 16 slots.
        sViewsWithIds.put(R.id.et_consignor_name, 1);
        sViewsWithIds.put(R.id.et_logistics_busi_no, 2);
        sViewsWithIds.put(R.id.et_contract_no, 3);
        sViewsWithIds.put(R.id.et_origin, 4);
        sViewsWithIds.put(R.id.et_destination, 5);
        sViewsWithIds.put(R.id.tv_release_time_end, 6);
        sViewsWithIds.put(R.id.tv_release_time_start, 7);
        sViewsWithIds.put(R.id.tv_time_start, 8);
        sViewsWithIds.put(R.id.tv_time_end, 9);
        sViewsWithIds.put(R.id.tv_time_start_label, 10);
        sViewsWithIds.put(R.id.tv_status_title, 11);
        sViewsWithIds.put(R.id.rv_status, 12);
        sViewsWithIds.put(R.id.business_source_title, 13);
        sViewsWithIds.put(R.id.business_source_list, 14);
        sViewsWithIds.put(R.id.tv_search, 15);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public BiddingSearchConditionActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BiddingSearchConditionActBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // tv_search in slot 15 is passed first as the Button, and et_destination in slot 5 is the
        // first CustomEditText.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[1]
            , (CustomEditText) bindings[3]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Of all the views, only the root is found by tag, so it is the only one whose tag is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the lock keeps hasPendingBindings consistent with
        // an invalidateAll from another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this layout has, so it is assigned rather than OR-ed in.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
