/*
 * Finds a bidding row's views in an inflated layout and fills the six texts from the held item.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings then takes and
 * clears the flags under a lock. When bit 0x1 or 0x2 is set, it reads every string from the item
 * and passes each one to its text view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.main.bean.BiddingItem;
import com.cy.ganggang.bclp.R;

public class BiddingItemBindingImpl extends BiddingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_layout, 7);
    }

    @NonNull
    private final RelativeLayout mRootView;
    /**
     * All bits start set. The constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public BiddingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7. Mapping a view to a higher index needs this count
        // raised.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BiddingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 start, 2 end, 3 material, 4 spec, 5 weight, 6 status, and 7 the bottom
        // layout, passed as rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // The six texts carry binding tags used only during mapping, so the tags are cleared here.
        this.statusText.setTag(null);
        this.endText.setTag(null);
        this.materialText.setTag(null);
        this.specText.setTag(null);
        this.startText.setTag(null);
        this.weightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps any bit set afterwards
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String itemSpec = null;
        java.lang.String itemEnd = null;
        java.lang.String itemBiddingStatus = null;
        java.lang.String itemStart = null;
        java.lang.String itemWeight = null;
        java.lang.String itemMeaterial = null;
        com.ralririo.bclp.ui.main.bean.BiddingItem item = this.item;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // item is read. A null item leaves all six strings null, and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSpec = item.getSpec();
                itemEnd = item.getEnd();
                itemBiddingStatus = item.getBiddingStatus();
                itemStart = item.getStart();
                itemWeight = item.getWeight();
                itemMeaterial = item.getMeaterial();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemBiddingStatus);
            TextViewBindingAdapter.setText(this.endText, itemEnd);
            TextViewBindingAdapter.setText(this.materialText, itemMeaterial);
            TextViewBindingAdapter.setText(this.specText, itemSpec);
            TextViewBindingAdapter.setText(this.startText, itemStart);
            TextViewBindingAdapter.setText(this.weightText, itemWeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
