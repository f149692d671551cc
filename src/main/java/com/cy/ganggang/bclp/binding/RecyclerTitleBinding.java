/*
 * Declares an abstract binding base holding an XRecyclerView and a title TextView as final,
 * non-null fields. Each is assigned once after the component, root and local field count go to
 * ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
	@NonNull
	public final XRecyclerView recyclerView;
	@NonNull
	public final TextView titleView;

	protected RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleView = titleView;
	}
}
