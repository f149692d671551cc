/*
 * Binds a waybill record to a layout of twenty slots: the root LinearLayout at 0, views outside
 * the id table at 1 to 4, and id-mapped views at 5 to 19. Eighteen views go to WaybillBinding, and
 * slot 2 is kept here as textConsignor. setWaybill stores the record and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, then writes
 * the consignor name, receipt verify opinion, remark and a resource-formatted waybill number into
 * four text views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.cy.ganggang.bclp.R;

public class WaybillBinding2 extends WaybillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twelfth_text_2, 5);
        sViewsWithIds.put(R.id.first_text, 6);
        sViewsWithIds.put(R.id.tender_time_view, 7);
        sViewsWithIds.put(R.id.extra_text, 8);
        sViewsWithIds.put(R.id.tv_plan_weight, 9);
        sViewsWithIds.put(R.id.name_view, 10);
        sViewsWithIds.put(R.id.date_view, 11);
        sViewsWithIds.put(R.id.text_view_1, 12);
        sViewsWithIds.put(R.id.eighth_text, 13);
        sViewsWithIds.put(R.id.layout_a, 14);
        sViewsWithIds.put(R.id.layout_b, 15);
        sViewsWithIds.put(R.id.image_view, 16);
        sViewsWithIds.put(R.id.distance_view, 17);
        sViewsWithIds.put(R.id.first_layout, 18);
        sViewsWithIds.put(R.id.second_layout, 19);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView textConsignor;

    public WaybillBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, four views outside the id table at 1 to 4, and ids at 5 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WaybillBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; slot 2 is left out because this
        // class keeps it itself. A wrong view type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stored privately and written only by executeBindings, with the record's consignor name.
        this.textConsignor = (TextView) bindings[2];
        // Clears the tags of exactly the four views that executeBindings writes, now that
        // mapBindings has located them.
        this.textConsignor.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.thirteenthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, dropping a pending 0x1; bit 0x2 alone still passes the 0x3 test, so all
                // four views are refreshed from whatever record is currently stored.
                mDirtyFlags = 0x2L;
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
    public void setWaybill(@Nullable WaybillResult.Waybill Waybill) {
        // A null waybill is accepted; the next pass sets three of the text views to null and still
        // formats the number, with a null argument.
        this.waybill = Waybill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setWaybill call during the pass sets
        // a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String waybillNo = null;
        String remark = null;
        WaybillResult.Waybill waybill = this.waybill;
        String receiptVerifyOpinion = null;
        java.lang.String textThirteenthTextAndroidStringThirteenthTextWaybillNo = null;
        String consignorName = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is nonzero, so the
        // pass runs; with no waybill set the four getter strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the getter reads are guarded by this check. The resource formatting that
                // follows runs on every pass that passes the mask, including one with a null
                // record, where waybillNo is null.
                if (waybill != null) {
                    // read Waybill.waybillNo
                    waybillNo = waybill.getWaybillNo();
                    // read Waybill.remark
                    remark = waybill.getRemark();
                    // read Waybill.receiptVerifyOpinion
                    receiptVerifyOpinion = waybill.getReceiptVerifyOpinion();
                    // read Waybill.consignorName
                    consignorName = waybill.getConsignorName();
                }

                // format the waybill number with a string resource
                textThirteenthTextAndroidStringThirteenthTextWaybillNo = thirteenthText.getResources().getString(2131624109, waybillNo);
        }
        // Same mask as the computation above, so the views are written exactly when their strings
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textConsignor, consignorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ninthText, receiptVerifyOpinion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tenthText, remark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirteenthText, textThirteenthTextAndroidStringThirteenthTextWaybillNo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waybill
        flag 1 (0x2L): null
    flag mapping end*/
}
