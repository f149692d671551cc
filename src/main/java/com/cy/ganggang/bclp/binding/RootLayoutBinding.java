/*
 * Connects a layout that has only a RelativeLayout root and no data, so it adds nothing to
 * LayoutBinding beyond dirty-flag bookkeeping. The constructor maps the root alone, clears its
 * tag, records this binding on it and calls invalidateAll, which queues a pass that resets the
 * flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class RootLayoutBinding extends LayoutBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// With no ids to map, sViewIds stays null and mapBindings fills only slot 0 with the root.
		sViewIds = null;
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout mRoot;
	
	public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array length is 1, because the root is the only view kept.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
	}
	private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0, since the layout observes no fields.
		super(bindingComponent, root, 0);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// There is a single flag, so 0x1 marks the binding dirty.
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
		// Resetting the flag under the lock is all a pass does; afterwards hasPendingBindings
		// returns false.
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
