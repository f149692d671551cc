/*
 * Declares an abstract binding that exposes two EditTexts, four LinearLayouts, three
 * RelativeLayouts and seven TextViews as public, final, non-null fields. A subclass finds the
 * views and passes them in this constructor's parameter order. The constructor forwards the
 * component, root and local field count to ViewDataBinding and assigns each field once.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FormBinding extends ViewDataBinding {
	@NonNull
	public final EditText editOne;
	@NonNull
	public final EditText editTwo;
	@NonNull
	public final LinearLayout layoutOne;
	@NonNull
	public final LinearLayout layoutTwo;
	@NonNull
	public final LinearLayout layoutThree;
	@NonNull
	public final LinearLayout layoutFour;
	@NonNull
	public final RelativeLayout relativeLayoutOne;
	@NonNull
	public final RelativeLayout relativeLayoutTwo;
	@NonNull
	public final RelativeLayout relativeLayoutThree;
	@NonNull
	public final TextView labelOne;
	@NonNull
	public final TextView labelTwo;
	@NonNull
	public final TextView labelThree;
	@NonNull
	public final TextView labelFour;
	@NonNull
	public final TextView labelFive;
	@NonNull
	public final TextView labelSix;
	@NonNull
	public final TextView labelSeven;

	/**
	 * Parameters are positional and several share a type. Swapping two arguments of the same type
	 * therefore compiles but wires the wrong view into a field, and EditFormBinding2 depends on
	 * exactly this order.
	 */
	protected FormBinding(Object bindingComponent, View root, int localFieldCount, EditText editOne, EditText editTwo, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout
			layoutThree, LinearLayout layoutFour, RelativeLayout relativeLayoutOne, RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutThree, TextView labelOne,
			TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
		super(bindingComponent, root, localFieldCount);
		this.editOne = editOne;
		this.editTwo = editTwo;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.layoutFour = layoutFour;
		this.relativeLayoutOne = relativeLayoutOne;
		this.relativeLayoutTwo = relativeLayoutTwo;
		this.relativeLayoutThree = relativeLayoutThree;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = labelSeven;
	}
}
