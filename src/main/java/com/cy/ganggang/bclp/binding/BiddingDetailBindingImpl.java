/*
 * Shows one bidding detail record in a RelativeLayout, copying its origin address, required
 * transport time, destination address, required delivery time and remark into five text views,
 * while five more views are only located by id and handed to the superclass. setDetailInfo stores
 * the record, raises a dirty bit and asks for a rebind. The data binding runtime later calls
 * executeBindings, which snapshots and clears mDirtyFlags under the instance lock and writes the
 * five strings. The constructor calls invalidateAll, so that pass happens even before any record
 * is set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingDetailResult;
import com.cy.ganggang.bclp.R;

/**
 * Binds a BiddingDetailInfo to five text views. Bit 0x1 of mDirtyFlags marks a new detailInfo, and
 * bit 0x2 marks a full rebind requested by invalidateAll().
 */
public class BiddingDetailBindingImpl extends BiddingDetailBinding  {

    /**
     * Null means the layout includes no other binding layouts, so mapBindings fills no
     * included-binding slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids of the layout mapped to their binding indexes
    static {
        // Slots 1 to 5 are absent here, yet the constructor reads them as the five data-bound text
        // views, so they are filled apart from this id table.
        sViewsWithIds.put(R.id.text_view_2_2, 6);
        sViewsWithIds.put(R.id.text_view_1, 7);
        sViewsWithIds.put(R.id.price_view_2, 8);
        sViewsWithIds.put(R.id.text_view_3_2, 9);
        sViewsWithIds.put(R.id.date_view, 10);
    }

    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView originAddressText;
    @NonNull
    private final TextView requiredTransTimeText;
    @NonNull
    private final TextView destinationAddressText;
    @NonNull
    private final TextView requiredDeliveryTimeText;
    @NonNull
    private final TextView remarkText;

    /**
     * Starts with every bit set. The constructor replaces it with 0x2 through invalidateAll().
     */
    private long mDirtyFlags = -1;
    /**
     * Size 11 covers slot 0 for the root plus slots 1 to 10 read by the private constructor.
     */
    public BiddingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 6 to 10 go to the superclass in its parameter order, starting with slot 7; each cast
     * must match the view in the layout or construction throws ClassCastException.
     */
    private BiddingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.originAddressText = (TextView) bindings[1];
        this.originAddressText.setTag(null);
        this.requiredTransTimeText = (TextView) bindings[2];
        this.requiredTransTimeText.setTag(null);
        this.destinationAddressText = (TextView) bindings[3];
        this.destinationAddressText.setTag(null);
        this.requiredDeliveryTimeText = (TextView) bindings[4];
        this.requiredDeliveryTimeText.setTag(null);
        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are written even if
        // setDetailInfo is never called; with no record, that pass writes null to all five.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing
                // because executeBindings treats both bits alike through the 0x3 mask.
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
    public void setDetailInfo(@Nullable BiddingDetailResult.BiddingDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        synchronized(this) {
            // OR keeps a pending 0x2: a setDetailInfo right after construction leaves 0x2 | 0x1 =
            // 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules the pass instead of running it, so several calls before the next pass bind
        // only the last record.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setDetailInfo during the pass raises
            // 0x1 afresh and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailInfoRequiredDeliveryTime = null;
        java.lang.String detailInfoOriginAddress = null;
        java.lang.String detailInfoRequiredTransTime = null;
        // Read once into a local, so all five values come from the same record.
        com.ralririo.bclp.ui.bidding.bean.BiddingDetailResult.BiddingDetailInfo detailInfo = this.detailInfo;
        java.lang.String detailInfoDestinationAddress = null;
        java.lang.String detailInfoRemark = null;

        // 0x1, 0x2 or 0x3 all pass; 0 means no work and skips both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all five strings null, and those nulls still reach the
                // views below.
                if (detailInfo != null) {
                    // read detailInfo.requiredDeliveryTime
                    detailInfoRequiredDeliveryTime = detailInfo.getRequiredDeliveryTime();
                    // read detailInfo.originAddress
                    detailInfoOriginAddress = detailInfo.getOriginAddress();
                    // read detailInfo.requiredTransTime
                    detailInfoRequiredTransTime = detailInfo.getRequiredTransTime();
                    // read detailInfo.destinationAddress
                    detailInfoDestinationAddress = detailInfo.getDestinationAddress();
                    // read detailInfo.remark
                    detailInfoRemark = detailInfo.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.originAddressText, detailInfoOriginAddress);
            TextViewBindingAdapter.setText(this.requiredTransTimeText, detailInfoRequiredTransTime);
            TextViewBindingAdapter.setText(this.destinationAddressText, detailInfoDestinationAddress);
            TextViewBindingAdapter.setText(this.requiredDeliveryTimeText, detailInfoRequiredDeliveryTime);
            TextViewBindingAdapter.setText(this.remarkText, detailInfoRemark);
        }
    }
}
