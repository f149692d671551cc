/*
 * Connects a layout rooted at a LinearLayout to the ImageCycleView and TextView fields of
 * BannerBaseBinding, with no data variables to evaluate. The public constructor has mapBindings
 * collect the views into a three-slot array. The private constructor passes slots 1 and 2 to the
 * superclass. invalidateAll then schedules one executeBindings pass, which only clears the dirty
 * flags.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.imageview.ImageCycleView;
import com.cy.ganggang.bclp.R;

public class BannerBinding extends BannerBaseBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
	 * root view.
	 */
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.image, 1);
		sViewIds.put(R.id.description, 2);
	}
	/**
	 * Every bit starts set, so the binding reports pending work until the constructor's
	 * invalidateAll narrows it to the single flag.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final LinearLayout mRoot;
	
	public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 is the array length: the root plus the two mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
	}
	private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageCycleView) bindings[1], (TextView) bindings[2]);
		this.mRoot = (LinearLayout) bindings[0];
		// setRootTag then records this binding on root, so this null only removes the tag the
		// layout gave the LinearLayout.
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This layout has only flag 0, so 0x1 is the full set of dirty bits.
			mDirtyFlags = 0x1L;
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
		// Reading and zeroing the flags under the lock makes hasPendingBindings return false after
		// this pass. No view is written, because the layout binds no expressions.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty count: 1
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
