/*
 * Binds a waybill detail layout and, unlike the other concrete bindings here, pushes data into it:
 * executeBindings copies vehicle number, carrier name, create date and waybill number from the
 * waybill property onto four text views. The constructor maps fourteen slots, passes thirteen to
 * BaseWaybillDetailBinding, keeps slot 0 as the root and clears the tags of those four text views.
 * invalidateAll raises bit 0x2, and the pass requestRebind schedules reads the property once and
 * writes the texts whenever bit 0x1 or 0x2 is set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.cy.ganggang.bclp.R;

public class WaybillDetailBinding extends BaseWaybillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Numbering starts at 5: slots 1 to 4 have no id entry here, yet the constructor passes
        // them to the parent as TextViews.
        VIEWS_WITH_IDS.put(R.id.image_layout, 5);
        VIEWS_WITH_IDS.put(R.id.first_image, 6);
        VIEWS_WITH_IDS.put(R.id.second_image_2, 7);
        VIEWS_WITH_IDS.put(R.id.third_image, 8);
        VIEWS_WITH_IDS.put(R.id.fourth_image, 9);
        VIEWS_WITH_IDS.put(R.id.first_text, 10);
        VIEWS_WITH_IDS.put(R.id.extra_text, 11);
        VIEWS_WITH_IDS.put(R.id.date_view, 12);
        VIEWS_WITH_IDS.put(R.id.cancel_button, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public WaybillDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, four slots with no id entry and nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private WaybillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the Button at slot 13 first, four ImageViews, the
        // LinearLayout at slot 5, then seven TextViews mixing mapped slots 10 to 12 with slots 1
        // to 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These four text views are the ones executeBindings writes; their tags are cleared like
        // the root's once mapping is done.
        this.vehicleNoText.setTag(null);
        this.carrierNameText.setTag(null);
        this.createDateText.setTag(null);
        this.waybillNoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; executeBindings tests the mask 0x3, so
                // this bit alone is enough to refresh all four texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Snapshot and reset under the lock; an invalidateAll that lands mid-pass raises 0x2
            // again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every field comes from the same object even if the property is replaced
        // during the pass.
        WaybillResult.Waybill waybill = this.waybill;
        // batch finished
        java.lang.String waybillBaseVehicleNo = null;
        java.lang.String waybillBaseCarrierName = null;
        java.lang.String waybillBaseCreateDate = null;
        java.lang.String waybillBaseWaybillNo = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are
        // read; with flags 0 both blocks are skipped and the texts keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null waybill skips the getters and leaves all four strings null.
                if (waybill != null) {
                    // read waybill.vehicleNo
                    waybillBaseVehicleNo = waybill.getVehicleNo();
                    // read waybill.carrierName
                    waybillBaseCarrierName = waybill.getCarrierName();
                    // read waybill.createDate
                    waybillBaseCreateDate = waybill.getCreateDate();
                    // read waybill.waybillNo
                    waybillBaseWaybillNo = waybill.getWaybillNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text before writing, so
            // an unchanged value does not reset the view; a null string leaves the view with no
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNoText, waybillBaseVehicleNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carrierNameText, waybillBaseCarrierName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, waybillBaseCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.waybillNoText, waybillBaseWaybillNo);
        }
    }
}
