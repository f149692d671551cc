/*
 * Shows a bid offer's price and price key strings in two text views inside a RelativeLayout.
 * setOffer stores the offer and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * copies and clears the bits under the lock; when either bit is set, it reads offer.price and
 * offer.priceKey and writes them into the views. A null offer leaves both strings null, and null
 * is what the views receive.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidOffer;
import com.cy.ganggang.bclp.R;

public class BidDetailOfferBinding extends BidDetailOfferBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven views are found by id and placed in slots 3 to 9. Slots 1 and 2 hold the text
        // views found by tag and slot 0 holds the root, which is why ten slots are requested
        // below.
        sViewsWithIds.put(R.id.sys_divide_view, 3);
        sViewsWithIds.put(R.id.sys_child_layout, 4);
        sViewsWithIds.put(R.id.price_hint_text, 5);
        sViewsWithIds.put(R.id.car_child_layout, 6);
        sViewsWithIds.put(R.id.car_edit, 7);
        sViewsWithIds.put(R.id.car_price_hint_text, 8);
        sViewsWithIds.put(R.id.car_edit_hint_text, 9);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any bind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public BidDetailOfferBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BidDetailOfferBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the two bound text views were located by their binding tags, so those tags
        // are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.priceKeyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOffer(@Nullable BidOffer offer) {
        // The field is written before the dirty bit is raised, so the bind scheduled by
        // requestRebind reads the new offer.
        this.offer = offer;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and reset under the lock, a setOffer that arrives
            // during this bind raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerPriceKey = null;
        java.lang.String offerPrice = null;
        BidOffer offer = this.offer;

        // Mask 0x3 covers both bits, so a setOffer (1) or an invalidateAll (2) refreshes the
        // texts. For example, the flags are 2 after construction; if no offer has been set, 2 & 3
        // is nonzero and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (offer != null) {
                    // read offer.priceKey
                    offerPriceKey = offer.priceKey;
                    // read offer.price
                    offerPrice = offer.price;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, offerPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceKeyText, offerPriceKey);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
