/*
 * Declares an abstract binding base that exposes two CustomEditText inputs and three TextViews as
 * final, non-null fields. A subclass passes the views in parameter order, and the constructor
 * forwards the rest to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class InputPairBinding extends ViewDataBinding {
	@NonNull
	public final CustomEditText inputOne;
	@NonNull
	public final CustomEditText inputTwo;
	@NonNull
	public final TextView textOne;
	@NonNull
	public final TextView textTwo;
	@NonNull
	public final TextView textThree;

	/**
	 * The three TextViews share a type, so argument order alone decides which becomes textOne,
	 * textTwo or textThree.
	 */
	protected InputPairBinding(Object bindingComponent, View root, int localFieldCount, CustomEditText inputOne, CustomEditText inputTwo, TextView textOne, TextView textTwo, TextView
			textThree) {
		super(bindingComponent, root, localFieldCount);
		this.inputOne = inputOne;
		this.inputTwo = inputTwo;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
	}
}
