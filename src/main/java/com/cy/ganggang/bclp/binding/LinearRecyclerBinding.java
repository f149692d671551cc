/*
 * Declares an abstract binding base that exposes four LinearLayouts and one RecyclerView as final,
 * non-null fields. The constructor sets each field once after ViewDataBinding receives the
 * component, root and local field count.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout layoutOne;
	@NonNull
	public final LinearLayout layoutTwo;
	@NonNull
	public final LinearLayout layoutThree;
	@NonNull
	public final LinearLayout layoutFour;
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The four LinearLayout parameters are positional, so argument order alone decides which is
	 * layoutOne through layoutFour.
	 */
	protected LinearRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout
			layoutFour, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.layoutFour = layoutFour;
		this.recyclerView = recyclerView;
	}
}
