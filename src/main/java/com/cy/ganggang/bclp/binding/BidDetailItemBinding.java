/*
 * Copies four string fields of a BidDetailResultYingKouItem2 into four text views of a row whose
 * root is a RelativeLayout. setBidDetail stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. A later executeBindings takes the bits, zeroes them
 * under the lock and, if either bit was set, writes the strings. setBidDetail, executeBindings,
 * hasPendingBindings and invalidateAll touch mDirtyFlags only inside synchronized(this). The
 * constructor ends with invalidateAll, so the first pass fills the views even before any item is
 * set.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;

import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem2;
import com.cy.ganggang.bclp.R;

public class BidDetailItemBinding extends com.cy.ganggang.bclp.binding.AbstractBidDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // first_layout lands in slot 5 of the array that mapBindings returns. Slots 1 to 4, which
        // the private constructor reads as text views, have no id entry in this table.
        sViewsWithIds.put(R.id.first_layout, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call sets it to 0x2, and only executeBindings() clears it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public BidDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array that mapBindings fills: slot 0 holds the root and slots 1
        // to 5 hold the views the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBidDetail(@Nullable BidDetailResultYingKouItem2 bidDetail) {
        this.bidDetail = bidDetail;
        synchronized(this) {
            // Bit 0x1 marks a new bidDetail and invalidateAll() uses 0x2. executeBindings() tests both bits through the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first. requestRebind then queues a pass of
        // executeBindings rather than writing the views here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step matters: a setBidDetail that runs
        // while the views are being written sets a fresh bit and gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so all four strings come from the same item even if the field is
        // replaced during this pass.
        BidDetailResultYingKouItem2 bidDetail = this.bidDetail;

        String bidDetailDistributionRatio = null;
        java.lang.String bidDetailRefCapacity = null;
        java.lang.String bidDetailCapacity = null;
        java.lang.String bidDetailPrice = null;

        // Example: a fresh binding holds 0x2 from the constructor, and setBidDetail makes it 0x3.
        // 0x3 & 0x3 is 3, so the fields are read. With flags at 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and they are still passed to setText
                // below rather than skipped.
                if (bidDetail != null) {
                    // read bidDetail.distributionRatio
                    bidDetailDistributionRatio = bidDetail.distributionRatio;
                    // read bidDetail.refCapacity
                    bidDetailRefCapacity = bidDetail.refCapacity;
                    // read bidDetail.capacity
                    bidDetailCapacity = bidDetail.capacity;
                    // read bidDetail.price
                    bidDetailPrice = bidDetail.price;
                }
        }
        // This uses the same mask as the read step, so the views are written on exactly the passes
        // whose strings were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.capacityView, bidDetailCapacity);
            TextViewBindingAdapter.setText(this.distributionRatioView, bidDetailDistributionRatio);
            TextViewBindingAdapter.setText(this.thirdTextView, bidDetailPrice);
            TextViewBindingAdapter.setText(this.fourthTextView, bidDetailRefCapacity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setBidDetail alone (0x1) this reports true until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but executeBindings() tests 0x3 as a whole, so the
                // views are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BidDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds the base class: slot 5 must be a LinearLayout and slots 1
        // to 4 TextViews, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags of the root and the four bound text views are reset once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.capacityView.setTag(null);
        this.distributionRatioView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Runs last, after every field is set, so the pass it requests writes all four views even
        // while bidDetail is still null.
        invalidateAll();
    }

}
