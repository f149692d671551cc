/*
 * Declares an abstract binding base holding one non-null CheckBox; the component, root view and
 * local field count go straight to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {
	@NonNull
	public final CheckBox checkBox;

	protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
		super(bindingComponent, root, localFieldCount);
		this.checkBox = checkBox;
	}
}
