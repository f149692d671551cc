/*
 * Binds a bid form layout whose root is a RelativeLayout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated view tree into a 14-slot array using the id table
 * below. The private constructor casts thirteen of those slots into BaseBidFormBinding's view
 * parameters and keeps slot 0 as the root. No bound variable is declared here, so invalidateAll,
 * hasPendingBindings and executeBindings only raise, report and clear one dirty bit, and a binding
 * pass sets nothing on the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.cy.ganggang.bclp.R;

public class BidFormBinding extends BaseBidFormBinding {

    /**
     * No included layouts are declared, so the mapping step has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id gets the slot index that the private constructor later reads; slot 0 is reserved
        // for the root, so numbering starts at 1.
        VIEWS_WITH_IDS.put(R.id.dialog_layout, 1);
        VIEWS_WITH_IDS.put(R.id.title_text, 2);
        VIEWS_WITH_IDS.put(R.id.order_no_label, 3);
        VIEWS_WITH_IDS.put(R.id.edit_text_b, 4);
        VIEWS_WITH_IDS.put(R.id.edit_two, 5);
        VIEWS_WITH_IDS.put(R.id.edit_text_c, 6);
        VIEWS_WITH_IDS.put(R.id.consignor_company_edit, 7);
        VIEWS_WITH_IDS.put(R.id.start_time_edit, 8);
        VIEWS_WITH_IDS.put(R.id.end_time_edit, 9);
        VIEWS_WITH_IDS.put(R.id.status_layout, 10);
        VIEWS_WITH_IDS.put(R.id.status_recycler_view, 11);
        VIEWS_WITH_IDS.put(R.id.second_button, 12);
        VIEWS_WITH_IDS.put(R.id.submit_button, 13);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Begins with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public BidFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private BidFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, so if the id table and
        // this list drift apart the cast throws ClassCastException or a view lands in the wrong
        // field; for example submit_button, slot 13, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[7]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[5]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[4]
            , (com.ralririo.bclp.widget.CustomEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root view, so
        // the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings; the pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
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
            // The flags are taken and zeroed under the same lock, so a request that arrives during
            // this pass raises a fresh bit and schedules another pass instead of being lost; the
            // copy is not read afterwards because nothing here is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
