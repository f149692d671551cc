/*
 * Declares an abstract binding base that exposes an XRecyclerView and five TextViews as final,
 * non-null fields. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view once.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecordListHeaderBinding extends ViewDataBinding {
	@NonNull
	public final XRecyclerView recyclerView;
	@NonNull
	public final TextView textOne;
	@NonNull
	public final TextView textTwo;
	@NonNull
	public final TextView textThree;
	@NonNull
	public final TextView textFour;
	@NonNull
	public final TextView textFive;

	/**
	 * TextView arguments are matched by position, so RecordListBinding's argument order decides
	 * which view is textOne through textFive.
	 */
	protected RecordListHeaderBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView, TextView textOne, TextView textTwo, TextView textThree,
			TextView textFour, TextView textFive) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
	}
}
