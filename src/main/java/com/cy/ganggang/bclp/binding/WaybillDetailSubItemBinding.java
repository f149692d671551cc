/*
 * Binds one waybill sub-item. mapBindings finds the views, the constructor passes them to
 * WaybillSubInfoBinding, and setWaybillSubInfo stores the model and schedules a rebind.
 * executeBindings then reads the model and writes three TextViews. mDirtyFlags links the two
 * steps: bit 0x1 means the model changed, bit 0x2 means invalidateAll was called, and either bit
 * causes the texts to be rewritten.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralririo.bclp.ui.waybill.bean.WaybillSubResult;
import com.cy.ganggang.bclp.R;

public class WaybillDetailSubItemBinding extends com.cy.ganggang.bclp.binding.WaybillSubInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys start at 4 because slots 1 to 3 are not listed: those views carry binding
        // expressions and are located by their binding tags instead. They are the three views
        // whose tags the constructor clears. Slot 0 is the root, so 18 slots cover key 17.
        sViewsWithIds.put(R.id.volume_text, 4);
        sViewsWithIds.put(R.id.count_text_2, 5);
        sViewsWithIds.put(R.id.detail_layout, 6);
        sViewsWithIds.put(R.id.sender_text, 7);
        sViewsWithIds.put(R.id.receiver_text, 8);
        sViewsWithIds.put(R.id.address_text, 9);
        sViewsWithIds.put(R.id.phone_text, 10);
        sViewsWithIds.put(R.id.price_layout, 11);
        sViewsWithIds.put(R.id.time_text_2, 12);
        sViewsWithIds.put(R.id.remark_text_2, 13);
        sViewsWithIds.put(R.id.item_layout, 14);
        sViewsWithIds.put(R.id.price_text_3, 15);
        sViewsWithIds.put(R.id.total_text, 16);
        sViewsWithIds.put(R.id.status_icon, 17);
    }

    /**
     * Root LinearLayout from slot 0, kept here because the superclass constructor takes no root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public WaybillDetailSubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WaybillDetailSubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameText, codeText and weightText come from slots 1 to 3, the views located by tag;
        // their tags are cleared once mapping is done.
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.weightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, replacing any pending 0x1. Both bits fall inside
            // executeBindings' 0x3 mask, so the result is the same full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setWaybillSubInfo(@Nullable WaybillSubResult.WaybillSubInfo WaybillSubInfo) {
        // The field is written outside the lock and the flag inside it. executeBindings reads the
        // field after taking the flags, so a rebind sees the latest model.
        this.waybillSubInfo = WaybillSubInfo;
        synchronized (this) {
            // The OR keeps any pending 0x2 bit: after construction the flags are 0x2, and a first
            // call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local once so every getter below reads the same object even if the setter
        // runs meanwhile.
        WaybillSubResult.WaybillSubInfo waybillSubInfo = this.waybillSubInfo;
        String stringFormatWaybillSubInfoNameTextAandroidRequiredDeliveryTime = null;
        java.lang.String waybillSubInfoRequiredDeliveryTime = null;
        java.lang.String waybillSubInfoDestinationAddress = null;
        java.lang.String waybillSubInfoOriginAddress = null;

        // Example: flags of 0x3 (construction plus one setWaybillSubInfo) give 0x3 & 0x3 = 3, so
        // all three texts are rebuilt. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three strings stay null.
            if (waybillSubInfo != null) {
                // read waybillSubInfo.destinationAddress
                waybillSubInfoDestinationAddress = waybillSubInfo.getDestinationAddress();
                // read waybillSubInfo.requiredDeliveryTime
                waybillSubInfoRequiredDeliveryTime = waybillSubInfo.getRequiredDeliveryTime();
                // read waybillSubInfo.originAddress
                waybillSubInfoOriginAddress = waybillSubInfo.getOriginAddress();
            }


            // Runs even for a null model. The required delivery time, which may be null, is passed
            // as the format argument to a string resource looked up through nameText's Resources.
            stringFormatWaybillSubInfoNameTextAandroidRequiredDeliveryTime = nameText.getResources().getString(2131624077, waybillSubInfoRequiredDeliveryTime);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Follow the code, not the field names: nameText gets the formatted delivery time,
            // codeText the destination address and weightText the origin address.
            TextViewBindingAdapter.setText(this.nameText, stringFormatWaybillSubInfoNameTextAandroidRequiredDeliveryTime);
            TextViewBindingAdapter.setText(this.codeText, waybillSubInfoDestinationAddress);
            TextViewBindingAdapter.setText(this.weightText, waybillSubInfoOriginAddress);
        }
    }

}
