/*
 * Connects a row layout rooted at a RelativeLayout to the four TextView fields of TextGroupBinding
 * and evaluates no data. mapBindings collects five views by id, and the private constructor passes
 * four of them to the superclass. invalidateAll queues a pass whose only work is clearing the
 * dirty flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class InfoRowBinding extends TextGroupBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// Slot numbers are positions in the array that mapBindings returns; slot 0 is the root.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.textViewTitle, 1);
		sViewIds.put(R.id.textView2, 2);
		sViewIds.put(R.id.textView1, 3);
		sViewIds.put(R.id.cpts, 4);
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout mRoot;
	
	public InfoRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
	}
	private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes textOne through textFour in order. So textView1 at slot 3 becomes
		// textOne, textView2 at slot 2 becomes textTwo, cpts at slot 4 becomes textThree, and
		// textViewTitle at slot 1 becomes textFour.
		super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// There is a single flag, so 0x1 marks everything dirty.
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
		// Clearing the flag under the lock is the whole pass. After it, hasPendingBindings returns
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
