/*
 * Fills the text views of a bid-details layout from the BidResult.DataBean.BidInfo held in
 * mBidInfo. setBidInfo stores the bean, sets flag 0x1 and requests a rebind, while invalidateAll
 * sets flag 0x2. executeBindings copies and clears the flags. When either bit is set, it reads six
 * values from the bean, formats five of them with string resources and writes all six to their
 * text views. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.ui.bid.bean.BidResult;
import com.cy.ganggang.bclp.R;

public class BidInfoBinding extends BidBaseBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// Only slots 7 to 15 are looked up by id. Slots 1 to 6 are not listed here, so mapBindings
		// fills them from the views' own tags, which the constructor then clears.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.container1, 7);
		sViewIds.put(R.id.container2, 8);
		sViewIds.put(R.id.p1waybillImage, 9);
		sViewIds.put(R.id.container3, 10);
		sViewIds.put(R.id.container4, 11);
		sViewIds.put(R.id.container5, 12);
		sViewIds.put(R.id.container6, 13);
		sViewIds.put(R.id.container7, 14);
		sViewIds.put(R.id.fee, 15);
	}
	/**
	 * Every bit starts set; the constructor's invalidateAll then replaces this with 0x2.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout mRoot;
	
	public BidInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 16 slots: the root at 0, six bound text views at 1 to 6, and the nine
		// id-mapped views at 7 to 15.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewIds));
	}
	private BidInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass constructor's parameter order, not slot order. For
		// example, the fee view at slot 15 goes first as a Button, and slot 9 goes second as an
		// ImageView.
		super(bindingComponent, root, 0, (Button) bindings[15], (ImageView) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[5], (TextView)
				bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[7],
				(TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[6]);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		// The six text views that receive data drop their tags once mapped; these are the same six
		// that executeBindings writes.
		this.tvBidTimeEnd.setTag(null);
		this.tvCategoryName.setTag(null);
		this.tvConsignorName.setTag(null);
		this.tvTenderNo.setTag(null);
		this.tvRefCapacity.setTag(null);
		this.tvRemark.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only flag 1 (0x2) is set here. executeBindings tests the mask 0x3, and 0x2 & 0x3 =
			// 2, so this alone is enough to rewrite every text view from the current bean.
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The copy and the reset happen under the lock. A setBidInfo that runs after the copy
			// therefore keeps its 0x1 bit set, and that bit triggers the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The field is read into a local once, so the null check and every getter below use the
		// same bean.
		BidResult.DataBean.BidInfo bidInfo = mBidInfo;
		String bidTimeEndText = null;
		String categoryText = null;
		String consignorText = null;
		String tenderNo = null;
		String refCapacityText = null;
		String remarkText = null;
		
		// Any dirty bit triggers a full recompute. With a null bean, every raw value stays null
		// and is still passed to the formatting calls, and tenderNo stays null.
		if ((dirtyFlags & 0x3L) != 0) {
			String refCapacity = null;
			String categoryName = null;
			String bidTimeEnd = null;
			String consignorName = null;
			String remark = null;
			// tenderNo is the only value assigned straight to its output variable; the other five
			// go through a format string first.
			if (bidInfo != null) {
				refCapacity = bidInfo.getRefCapacity();
				categoryName = bidInfo.getCategoryName();
				bidTimeEnd = bidInfo.getBidTimeEnd();
				tenderNo = bidInfo.getTenderNo();
				consignorName = bidInfo.getConsignorName();
				remark = bidInfo.getRemark();
			}
			// format the values with the layout's string resources
			refCapacityText = this.tvRefCapacity.getResources().getString(2131623977, refCapacity);
			categoryText = this.tvCategoryName.getResources().getString(2131623972, categoryName);
			bidTimeEndText = this.tvBidTimeEnd.getResources().getString(2131623971, bidTimeEnd);
			consignorText = this.tvConsignorName.getResources().getString(2131623973, consignorName);
			remarkText = this.tvRemark.getResources().getString(2131624076, remark);
		}
		// This uses the same mask as the block above, so strings computed in a pass are always
		// written in that pass. When no bit is set, the text views are left as they are.
		if ((dirtyFlags & 0x3L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidTimeEnd, bidTimeEndText);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryText);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsignorName, consignorText);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenderNo, tenderNo);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefCapacity, refCapacityText);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarkText);
		}
	}
	
	@Override
	public void setBidInfo(@Nullable BidResult.DataBean.BidInfo bidInfo) {
		// The bean is stored before the flag is set, so a pass triggered by this flag reads the
		// new value.
		this.mBidInfo = bidInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Observers are told about property id 16 before the rebind is scheduled.
		notifyPropertyChanged(16);
		// requestRebind schedules executeBindings instead of running it here, so several setter
		// calls can share one pass.
		super.requestRebind();
	}
	// dirty count: 2
	/* flag mapping
        flag 0 (0x1L): bidInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
