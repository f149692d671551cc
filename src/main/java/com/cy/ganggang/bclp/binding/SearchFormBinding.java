/*
 * Connects a search form rooted at a RelativeLayout to the buttons, check boxes, CustomEditText
 * inputs, container, RecyclerView and text views declared by FilterBaseBinding, without evaluating
 * any data. mapBindings gathers thirteen views by id. The private constructor casts twelve of them
 * to the superclass parameter types and keeps the root. invalidateAll queues one executeBindings
 * pass, which only clears the dirty flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.cy.ganggang.bclp.R;

public class SearchFormBinding extends FilterBaseBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// The ids take slots 1 to 12 in order; slot 0 holds the root.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.loginRegister, 1);
		sViewIds.put(R.id.textViewLabel, 2);
		sViewIds.put(R.id.edit_middle, 3);
		sViewIds.put(R.id.edit_right, 4);
		sViewIds.put(R.id.checkLeft, 5);
		sViewIds.put(R.id.checkRight, 6);
		sViewIds.put(R.id.date, 7);
		sViewIds.put(R.id.time, 8);
		sViewIds.put(R.id.layoutMode, 9);
		sViewIds.put(R.id.listView, 10);
		sViewIds.put(R.id.textViewLeft, 11);
		sViewIds.put(R.id.textViewRight, 12);
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout mRoot;
	
	public SearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The length 13 is the root plus the twelve mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
	}
	private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameters, not slot order. textViewRight at 12 comes
		// before textViewLeft at 11 as the two Buttons, checkRight at 6 before checkLeft at 5,
		// edit_right at 4 before edit_middle at 3, and time at 8 before date at 7. Each cast must
		// fit the view's real class, or construction throws a ClassCastException.
		super(bindingComponent, root, 0, (Button) bindings[12], (Button) bindings[11], (CheckBox) bindings[6], (CheckBox) bindings[5], (CustomEditText) bindings[4],
				(CustomEditText) bindings[3], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Flag 0 is the only flag, so 0x1 marks the binding dirty.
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
		// Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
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
