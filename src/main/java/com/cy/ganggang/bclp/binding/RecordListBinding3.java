/*
 * Binding for a record-list layout built on DispatchFormBinding: the constructor finds a recycler
 * view, two buttons, two custom edit fields and two panels by id and passes them to the base
 * class. No data is bound, so executeBindings only consumes the dirty flags, and invalidateAll and
 * hasPendingBindings just set and test them.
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

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecordListBinding3 extends DispatchFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7; slot 0 is the root, so the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.schedule_record_left_text_view, 2);
        sViewsWithIds.put(R.id.schedule_record_first_panel_linear_layout, 3);
        sViewsWithIds.put(R.id.schedule_record_end_date_text_view, 4);
        sViewsWithIds.put(R.id.schedule_record_end_time_text_view, 5);
        sViewsWithIds.put(R.id.schedule_record_second_panel_linear_layout, 6);
        sViewsWithIds.put(R.id.schedule_record_right_text_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public RecordListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array by id before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in DispatchFormBinding's parameter order; the casts assume that slots 5 and
     * 7 are Buttons, 3 and 4 are CustomEditTexts, 2 and 6 are LinearLayouts and 1 is an
     * XRecyclerView.
     */
    private RecordListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (XRecyclerView) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only reads and zeroes the flags under the lock, which is enough to make hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets bit 0x1 and schedules a pass that will just clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
