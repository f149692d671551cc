/*
 * Declares an abstract binding base that exposes four TextViews as final, non-null fields. Each is
 * assigned once after ViewDataBinding receives the component, root and local field count.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextGroupBinding extends ViewDataBinding {
	@NonNull
	public final TextView textOne;
	@NonNull
	public final TextView textTwo;
	@NonNull
	public final TextView textThree;
	@NonNull
	public final TextView textFour;

	/**
	 * All four parameters are TextViews, so only argument order decides which view becomes textOne
	 * through textFour.
	 */
	protected TextGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
		super(bindingComponent, root, localFieldCount);
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
	}
}
