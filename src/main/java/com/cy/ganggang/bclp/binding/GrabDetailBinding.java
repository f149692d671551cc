/*
 * Binds a grab-order detail record to five text views: origin address, required transport time,
 * destination address, required delivery time and remark. setDetailInfo stores the record and
 * marks it dirty; the framework then runs executeBindings, which reads the five getters and writes
 * them with TextViewBindingAdapter. Other views are only found and passed to
 * GrabDetailBindingBase. One dirtyFlags word, locked on this object, coordinates the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.grab.bean.GrabDetailResult;
import com.cy.ganggang.bclp.R;

public class GrabDetailBinding extends GrabDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 6 to 10; slots 0 to 5 are the root and the five tagged text views,
        // giving mapBindings an array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grab_order_detail_order_status_text_view, 6);
        sViewsWithIds.put(R.id.text_view_1, 7);
        sViewsWithIds.put(R.id.grab_order_detail_remark_text_view, 8);
        sViewsWithIds.put(R.id.grab_order_detail_remark_linear_layout, 9);
        sViewsWithIds.put(R.id.date_view, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView originAddressText;
    @NonNull
    private final TextView transTimeText;
    @NonNull
    private final TextView destinationAddressText;
    @NonNull
    private final TextView deliveryTimeText;
    @NonNull
    private final TextView remarkText;
    // bit 0x1: gradDetailInfo changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills an 11-slot array from the view tree under root, by id and by binding tag,
     * before the private constructor runs.
     */
    public GrabDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Base-class views are passed in its parameter order (slots 7, 6, 9, 10, 8), so an index
     * change here moves a view to a different base field.
     */
    private GrabDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Each of the five bound text views is cast from its slot and has its binding tag cleared,
        // so slots 1 to 5 must always be TextViews in the layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originAddressText = (TextView) bindings[1];
        this.originAddressText.setTag(null);
        this.transTimeText = (TextView) bindings[2];
        this.transTimeText.setTag(null);
        this.destinationAddressText = (TextView) bindings[3];
        this.destinationAddressText.setTag(null);
        this.deliveryTimeText = (TextView) bindings[4];
        this.deliveryTimeText.setTag(null);
        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);
        // Registers this binding on the root view, then requests the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the record, sets bit 0x1, notifies listeners of property id 13 and schedules a
     * rebind; repeated calls before the pass bind only the last record.
     */
    @Override
    public void setDetailInfo(@Nullable GrabDetailResult.GradDetailInfo gradDetailInfo) {
        this.detailInfo = gradDetailInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so an update that arrives mid-pass
        // sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GrabDetailResult.GradDetailInfo gradDetailInfo = this.detailInfo;
        String originAddress = null;
        String transTime = null;
        String destinationAddress = null;
        String deliveryTime = null;
        String remark = null;

        // After construction plus one setter call the flags are 0x3 and the record is read; with a
        // null record all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && gradDetailInfo != null) {
                originAddress = gradDetailInfo.getOriginAddress();
                transTime = gradDetailInfo.getRequiredTransTime();
                destinationAddress = gradDetailInfo.getDestinationAddress();
                deliveryTime = gradDetailInfo.getRequiredDeliveryTime();
                remark = gradDetailInfo.getRemark();
        }
        // Writes even when the record is null, so each view is set to null text instead of keeping
        // stale values.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.originAddressText, originAddress);
                TextViewBindingAdapter.setText(this.transTimeText, transTime);
                TextViewBindingAdapter.setText(this.destinationAddressText, destinationAddress);
                TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTime);
                TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }
    /**
     * Sets only bit 0x2, which the 0x3 mask still accepts, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set, including the initial -1.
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
