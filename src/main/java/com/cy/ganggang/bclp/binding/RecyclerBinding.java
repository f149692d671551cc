/*
 * Connects a layout rooted at a LinearLayout to the XRecyclerView and title TextView fields of
 * RecyclerTitleBinding and evaluates no data. mapBindings fills a three-slot array by id, and the
 * private constructor passes slots 1 and 2 up. invalidateAll schedules one pass that only clears
 * the dirty flag.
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

import com.cy.ganggang.bclp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecyclerBinding extends RecyclerTitleBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// recyclerView takes slot 1 and titleView takes slot 2; slot 0 is the root.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.recyclerView, 1);
		sViewIds.put(R.id.titleView, 2);
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final LinearLayout mRoot;
	
	public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The length 3 is the root plus the two mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
	}
	private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order here matches the superclass parameter order: recyclerView first, then
		// titleView.
		super(bindingComponent, root, 0, (XRecyclerView) bindings[1], (TextView) bindings[2]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only flag 0 exists, so 0x1 is the full dirty set.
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
		// The pass only clears the flag under the lock, which makes hasPendingBindings return
		// false until the next invalidateAll.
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
