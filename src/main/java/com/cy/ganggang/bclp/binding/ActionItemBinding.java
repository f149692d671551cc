/*
 * Declares an abstract data-binding base that exposes one Button, one ImageView and five TextViews
 * as public, final, non-null fields. A subclass finds the views and hands them to this
 * constructor, which passes the component, root and local field count to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionItemBinding extends ViewDataBinding {
	@NonNull
	public final Button actionButton;
	@NonNull
	public final ImageView iconImage;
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
	 * Every view parameter is assigned exactly once. Five of them are TextViews, so only the
	 * argument order decides which view becomes textOne through textFive.
	 */
	protected ActionItemBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconImage, TextView textOne, TextView textTwo, TextView textThree,
			TextView textFour, TextView textFive) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
	}
}
