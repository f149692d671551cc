/*
 * Concrete binding for a waybill item layout. mapBindings collects the root and fifteen id-tagged
 * views into sixteen slots. The private constructor passes all sixteen, root included, to
 * ScheduleItemDingXiangBinding in that class's parameter order. As a result, rootLayout is
 * inherited, and the constructor clears its tag and attaches the binding to the root. No data
 * variables are bound; a single dirty-flag word under the instance lock marks a pending rebind,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cy.ganggang.bclp.R;

public class WaybillInfoBinding extends ScheduleItemDingXiangBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The constructor indexes by these slot numbers. divider is slot 14 and icon_view slot 15,
        // the highest, which is why the array has sixteen entries.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.extra_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.carrier_text, 5);
        sViewsWithIds.put(R.id.tv_pick_no, 6);
        sViewsWithIds.put(R.id.delivery_time_text, 7);
        sViewsWithIds.put(R.id.order_status_text, 8);
        sViewsWithIds.put(R.id.quantity_text_2, 9);
        sViewsWithIds.put(R.id.product_name_text, 10);
        sViewsWithIds.put(R.id.remark_text, 11);
        sViewsWithIds.put(R.id.order_count_text, 12);
        sViewsWithIds.put(R.id.order_price_text, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.icon_view, 15);
    }

    public WaybillInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

    private WaybillInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass, not the slots. icon_view (15) comes first, then
        // content_layout (1), the root (0), extra_text (3), first_text (2) and value_text (4),
        // with divider (14) last, cast as a LinearLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[14]
        );
        // rootLayout is the inherited field that received slot 0 above; its mapping tag is cleared
        // before the binding is attached to the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
