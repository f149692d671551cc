/*
 * Binds one waybill list row by handing twenty-four tagged views and the RelativeLayout root to
 * WaybillActionBinding. setWaybill stores a waybill and marks the binding for a rebind. Two dirty
 * bits are kept under the instance lock: 0x1 for a new waybill and 0x2 for a full invalidate.
 * Nothing in the layout reads the waybill, so a binding pass just resets both bits.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

/**
 * Binding of layout waybill_list_item: maps the views of WaybillActionBinding, found by the
 * binding_N tags the layout gives its views. Nothing in the layout is bound to an expression, so a
 * binding pass only clears the pending flags.
 */
public class WaybillListItemBinding extends WaybillActionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public WaybillListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root at index 0 and the tagged views at 1 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private WaybillListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not in slot order, so the root
        // slot 0 is passed eleventh, as rootLayout.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
        );
        // The root is itself a bound view here, so its binding tag is cleared through rootLayout
        // before setRootTag marks the root with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigns rather than ORs, so a pending 0x1 from setWaybill is replaced, which still
            // leaves a pass pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setWaybill(@Nullable WaybillResult.Waybill waybill) {
        this.waybill = waybill;
        synchronized (this) {
            // Example: before any pass runs, the constructor leaves the flags at 0x2, a setWaybill
            // call makes them 0x3, and the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it, so several setWaybill calls before the
        // next frame share one pass.
        requestRebind();
    }
}
