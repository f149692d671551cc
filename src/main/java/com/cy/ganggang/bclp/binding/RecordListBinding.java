/*
 * Connects a list layout rooted at a LinearLayout to the XRecyclerView and five TextView fields of
 * RecordListHeaderBinding, with no data expressions. mapBindings gathers seven views by id, and
 * the private constructor passes six to the superclass and keeps the root. invalidateAll queues an
 * executeBindings pass that just clears the dirty flag.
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

public class RecordListBinding extends RecordListHeaderBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// Each id gets the slot shown; slot 0 is left for the root.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.textViewDelete, 1);
		sViewIds.put(R.id.textViewOne, 2);
		sViewIds.put(R.id.refresh, 3);
		sViewIds.put(R.id.recyclerView, 4);
		sViewIds.put(R.id.rl_four, 5);
		sViewIds.put(R.id.textView3, 6);
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final LinearLayout mRoot;
	
	public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are seven slots: the root plus the six ids listed above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
	}
	private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order. recyclerView at slot 4 becomes recyclerView,
		// rl_four at 5 becomes textOne, refresh at 3 becomes textTwo, textViewDelete at 1 becomes
		// textThree, textViewOne at 2 becomes textFour, and textView3 at 6 becomes textFive.
		super(bindingComponent, root, 0, (XRecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[6]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Flag 0 is the only flag, so 0x1 marks the whole binding dirty.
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
		// Zeroing the flag under the lock is the whole pass; afterwards hasPendingBindings returns
		// false.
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
