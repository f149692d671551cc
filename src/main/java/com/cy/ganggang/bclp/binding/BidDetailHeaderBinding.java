/*
 * Fills the bid detail header from one BidInfo. setBidInfo stores the object and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. On that rebind, executeBindings
 * takes and clears the flags under the lock and writes the texts. All three methods share
 * mDirtyFlags and synchronize on this, so a flag set while a pass is running stays set and its own
 * requestRebind triggers another pass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.ui.bid.bean.BidResult;

/**
 * Binding of layout bid_detail_header: maps the views of BidInfoBinding2, found by the binding_N
 * tags the layout gives its views. The adapter fills text1 to text4; a binding pass fills text5 to
 * text12 from bidInfo, formatted as BidInfoBinding formats the list row; text13 stays empty.
 */
public class BidDetailHeaderBinding extends BidInfoBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit starts set, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View mRoot;

    public BidDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: index 0 is the root, and indexes 1 to 16 are the tagged views passed
        // to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BidDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        mRoot = (View) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        mRoot.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules the first pass, so the header fills as soon as
        // bidInfo is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses a single object, even if setBidInfo runs at
        // the same time.
        BidResult.DataBean.BidInfo info = bidInfo;
        // Either bit passes the 0x3 mask. For example, invalidateAll followed by setBidInfo leaves
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero. When info is null the flags have already been
        // cleared, so the views keep their previous text.
        if ((dirtyFlags & 0x3L) == 0 || info == null) {
            return;
        }
        text5.setText(info.getTenderNo());
        text6.setText(text6.getResources().getString(R.string.consignor_name_format, info.getConsignorName()));
        text7.setText(text7.getResources().getString(R.string.category_name_format, info.getCategoryName()));
        text8.setText(text8.getResources().getString(R.string.bid_time_end_format, info.getBidTimeEnd()));
        text9.setText(text9.getResources().getString(R.string.ref_capacity_format, info.getRefCapacity()));
        text10.setText(text10.getResources().getString(R.string.remark_format, info.getRemark()));
        // These two labels are fixed literals concatenated in code rather than format resources,
        // so they do not follow the app's locale.
        text11.setText("合同号：" + info.getContractNo());
        text12.setText("流向：" + info.getFlow());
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces a pending 0x1. This does no harm because
            // both bits pass the executeBindings mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBidInfo(@Nullable BidResult.DataBean.BidInfo bidInfo) {
        this.bidInfo = bidInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
