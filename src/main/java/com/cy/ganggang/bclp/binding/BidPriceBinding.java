/*
 * Binds a BidResultHeader to three text views of a bid header layout. setHeader marks dirty bit
 * 0x1 and invalidateAll marks bit 0x2; either one schedules a rebind. executeBindings later copies
 * and clears the flags under the lock. If either bit is set, it reads price, priceKey and bidPrice
 * from the header and writes them to the views. mDirtyFlags is the shared state, guarded by
 * synchronizing on this binding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.databinding.adapters.TextViewBindingAdapter;

import com.ralririo.bclp.ui.bid.bean.BidResultHeader;
import com.cy.ganggang.bclp.R;

public class BidPriceBinding extends BidResultHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 4 is found by view id. Slots 0 to 3 are not in this table, so mapBindings fills
    // them from tags set on the views.
    sViewsWithIds.put(R.id.first_layout, 4);
  }

  /**
   * Starts with every bit set, so a rebind is pending from the moment of construction. The
   * constructor's invalidateAll then replaces this value with 0x2.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public BidPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 5 slots, and index 0 holds the root
    // RelativeLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BidPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags used to locate these views are cleared once the views are captured.
    this.mboundView0.setTag(null);
    this.priceText.setTag(null);
    this.bidPriceText.setTag(null);
    this.priceKeyText.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is replaced. 0x2 alone still
        // passes the 0x3 mask in executeBindings, so all three views are rewritten.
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
  public void setHeader(@Nullable BidResultHeader Header) {
    this.header = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralririo.bclp.ui.bid.bean.BidResultHeader header = this.header;


        java.lang.String headerPrice = null;
        java.lang.String headerPriceKey = null;
        java.lang.String headerBidPrice = null;

        // Example: after setHeader alone the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // read. A null header leaves all three strings null, and those nulls are still written to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (header != null) {
                    // read header.price
                    headerPrice = header.price;
                    // read header.priceKey
                    headerPriceKey = header.priceKey;
                    // read header.bidPrice
                    headerBidPrice = header.bidPrice;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, headerBidPrice);
            TextViewBindingAdapter.setText(this.bidPriceText, headerPrice);
            TextViewBindingAdapter.setText(this.priceKeyText, headerPriceKey);
        }
    }
}
