/*
 * Binds a bidding record to a bidding item layout. The public constructor has mapBindings fill 28
 * slots: the root RelativeLayout at 0, views outside the id table at 1 to 8, and id-mapped views
 * at 9 to 27. It passes every slot except the root to BiddingInfoItemBinding, clears the tags of
 * the written views and schedules a first pass. setBiddingInfo stores the record and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * same lock, then copies eight string getters into eight text views; hasPendingBindings reports
 * whether any bit is still set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.cy.ganggang.bclp.R;

public class BiddingInfoBinding extends BiddingInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 9 to 27 come from this
     * table, slot 0 is the root, and slots 1 to 8 hold the views that have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.tender_time_view, 10);
        sViewsWithIds.put(R.id.trans_time_view, 11);
        sViewsWithIds.put(R.id.price_text, 12);
        sViewsWithIds.put(R.id.note_view, 13);
        sViewsWithIds.put(R.id.low_price_tax_layout, 14);
        sViewsWithIds.put(R.id.offer_price_tax_view, 15);
        sViewsWithIds.put(R.id.tax_success_view, 16);
        sViewsWithIds.put(R.id.total_price_tax_view, 17);
        sViewsWithIds.put(R.id.low_price_tax_view, 18);
        sViewsWithIds.put(R.id.tax_layout, 19);
        sViewsWithIds.put(R.id.tax_range_view, 20);
        sViewsWithIds.put(R.id.low_price_tax_no_layout, 21);
        sViewsWithIds.put(R.id.offer_price_tax_no_view, 22);
        sViewsWithIds.put(R.id.tax_no_success_view, 23);
        sViewsWithIds.put(R.id.total_price_tax_no_view, 24);
        sViewsWithIds.put(R.id.low_price_tax_no_view, 25);
        sViewsWithIds.put(R.id.tax_no_layout, 26);
        sViewsWithIds.put(R.id.tax_no_range_view, 27);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public BiddingInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest slot used (27); a new table entry at
        // slot 28 would need this raised to 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BiddingInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view found at that slot and the parameter type at that
        // position of the parent constructor. A wrong type throws ClassCastException when the
        // binding is built; a right type in the wrong position compiles but wires the wrong field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // After mapping, the tags are cleared on the root and on exactly the eight views that
        // executeBindings fills from the record.
        this.mRoot.setTag(null);
        this.orderNoText.setTag(null);
        this.sourceText.setTag(null);
        this.consignorText.setTag(null);
        this.productText.setTag(null);
        this.originText.setTag(null);
        this.publishTimeText.setTag(null);
        this.remarkText.setTag(null);
        this.destinationText.setTag(null);
        // Records this binding on the root view; invalidateAll comes last so the first pass is
        // requested only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value and drops a
                // pending 0x1; bit 0x2 alone still passes the 0x3 test in executeBindings, so
                // every text view is refreshed from the current record.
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
    public void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo BiddingInfo) {
        // A null record is accepted; the next pass then sets all eight text views to null.
        this.biddingInfo = BiddingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter that runs during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderNoTender = null;
        String businessSourceName = null;
        String consignorName = null;
        String productInfo = null;
        String originName = null;
        String publishTime = null;
        String remark = null;
        BiddingResult.DataBean.BiddingInfo biddingInfo = this.biddingInfo;
        String destinationName = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is nonzero, so with no
        // record set all eight strings stay null; after setBiddingInfo(x) bit 0x1 is set and x's
        // getters fill them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (biddingInfo != null) {
                    orderNoTender = biddingInfo.getOrderNoTender();

                    businessSourceName = biddingInfo.getBusinessSourceName();
                    consignorName = biddingInfo.getConsignorName();
                    productInfo = biddingInfo.getProductInfo();
                    originName = biddingInfo.getOriginName();
                    publishTime = biddingInfo.getPublishTime();
                    remark = biddingInfo.getRemark();
                    destinationName = biddingInfo.getDestinationName();
                }

        }
        // Same mask as above, so the views are written exactly when the strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderNoTender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, businessSourceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consignorText, consignorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productText, productInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originText, originName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, publishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.destinationText, destinationName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): biddingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
