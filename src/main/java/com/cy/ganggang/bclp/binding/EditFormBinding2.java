/*
 * Connects a form layout rooted at a LinearLayout to the sixteen view fields that FormBinding
 * declares, with no data variables to evaluate. The public constructor has mapBindings gather
 * seventeen views by id. The private constructor hands sixteen of them to FormBinding and keeps
 * the root. invalidateAll schedules one executeBindings pass, which only clears the dirty flag.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class EditFormBinding2 extends FormBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewIds;
	static {
		// Slots run from 1 to 16 with no gaps, one per listed id; slot 0 holds the root.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.layout_one, 1);
		sViewIds.put(R.id.layout_two, 2);
		sViewIds.put(R.id.layout_three, 3);
		sViewIds.put(R.id.rl_four, 4);
		sViewIds.put(R.id.rl_two, 5);
		sViewIds.put(R.id.rl_three, 6);
		sViewIds.put(R.id.edit_one, 7);
		sViewIds.put(R.id.label_one, 8);
		sViewIds.put(R.id.label_two, 9);
		sViewIds.put(R.id.txt_profit, 10);
		sViewIds.put(R.id.edit_two, 11);
		sViewIds.put(R.id.img_one, 12);
		sViewIds.put(R.id.label_three, 13);
		sViewIds.put(R.id.label_four, 14);
		sViewIds.put(R.id.layout_four, 15);
		sViewIds.put(R.id.txt_people_num, 16);
	}
	/**
	 * Every bit stays set until the constructor's invalidateAll narrows it to flag 0.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final LinearLayout mRoot;
	
	public EditFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array length is 17: the root plus the sixteen ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
	}
	private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument position, not id name, decides which field a view lands in. layout_two at slot
		// 2 becomes layoutOne, layout_four at slot 15 becomes layoutTwo, and img_one at slot 12
		// becomes relativeLayoutOne. Reorder both sides together, and make each cast match the
		// view's real class, or construction throws a ClassCastException.
		super(bindingComponent, root, 0, (EditText) bindings[7], (EditText) bindings[11], (LinearLayout) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[1], (LinearLayout)
				bindings[3], (RelativeLayout) bindings[12], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView)
				bindings[14], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[6]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag this layout has.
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
		// Clearing the flag under the lock is all a pass does, which is what lets
		// hasPendingBindings report false afterwards.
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
