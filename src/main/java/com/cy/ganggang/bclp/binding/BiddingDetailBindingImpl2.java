/*
 * Binds a BiddingInfo to the bidding detail text views. The constructor maps sixteen slots, hands
 * fifteen text views to the parent, keeps the root RelativeLayout and calls invalidateAll.
 * setBiddingInfo or invalidateAll sets a dirty bit and asks for a rebind. executeBindings then
 * reads eight strings from the info object and writes them into eight text views. The other seven
 * text views are reached by id only and receive no value here.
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

import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.cy.ganggang.bclp.R;

public class BiddingDetailBindingImpl2 extends BiddingDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views without binding expressions are looked up by id and placed in slots 9 to 15.
        // The bound text views fill slots 1 to 8 instead.
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.tender_time_view, 10);
        sViewsWithIds.put(R.id.weight_text, 11);
        sViewsWithIds.put(R.id.price_text, 12);
        sViewsWithIds.put(R.id.phone_text_2, 13);
        sViewsWithIds.put(R.id.contact_text, 14);
        sViewsWithIds.put(R.id.quantity_text, 15);
    }

    /**
     * Bit 0x1 means the info object changed, and bit 0x2 means everything was invalidated. The
     * starting value of -1 sets every bit until the first pass.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    public BiddingDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBiddingInfo(@Nullable BiddingResult.DataBean.BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses when it snapshots and
            // clears the flags, so a change made during a pass is not lost.
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 15 before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The field is read once into a local, so the whole pass uses one object even if
        // setBiddingInfo runs at the same time.
        BiddingResult.DataBean.BiddingInfo biddingInfo = this.biddingInfo;
        String id = null;
        String businessSourceName = null;
        String consignorName = null;
        String destinationName = null;
        String orderRobbedCreateDate = null;
        String originName = null;
        String remark = null;
        String weightWithUnit = null;
        // Either bit in 0x3 triggers a refresh. For example, after only setBiddingInfo the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the values are read. After invalidateAll the flags are 2,
        // and 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null info object, every local stays null, so each of the eight text views is
            // set from null.
            if (biddingInfo != null) {
                id = biddingInfo.getOrderNoRobbed();
                weightWithUnit = biddingInfo.getProductTypeWithWeight();
                consignorName = biddingInfo.getConsignorName();
                businessSourceName = biddingInfo.getBusinessSourceName();
                remark = biddingInfo.getRemark();
                orderRobbedCreateDate = biddingInfo.getOrderRobbedCreateDate();
                destinationName = biddingInfo.getDestinationName();
                originName = biddingInfo.getOriginName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The eight text views below are set from the locals in the same pass, so the screen
            // never shows a mix of old and new info.
            TextViewBindingAdapter.setText(orderNoText, id);
            TextViewBindingAdapter.setText(businessSourceText, businessSourceName);
            TextViewBindingAdapter.setText(consignorNameText, consignorName);
            TextViewBindingAdapter.setText(productTypeText, weightWithUnit);
            TextViewBindingAdapter.setText(originNameText, originName);
            TextViewBindingAdapter.setText(createDateText, orderRobbedCreateDate);
            TextViewBindingAdapter.setText(remarkText, remark);
            TextViewBindingAdapter.setText(destinationNameText, destinationName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. That bit still passes the 0x3 mask, so every bound text view is
            // rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private BiddingDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's fifteen TextView parameters are filled in this order: status from slot 9,
        // order number from slot 1, business source from slot 7, price from slot 12, consignor
        // from slot 4, product type from slot 5, weight from slot 11, origin from slot 2, quantity
        // from slot 15, create date from slot 6, remark from slot 8, time from slot 10, contact
        // from slot 14, phone from slot 13 and destination from slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are reset to null on the root and on the eight text views that executeBindings
        // writes to. Views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.businessSourceText.setTag(null);
        this.consignorNameText.setTag(null);
        this.productTypeText.setTag(null);
        this.originNameText.setTag(null);
        this.createDateText.setTag(null);
        this.remarkText.setTag(null);
        this.destinationNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
