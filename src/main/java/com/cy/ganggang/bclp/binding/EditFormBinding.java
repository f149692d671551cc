/*
 * Exposes three CustomEditText views and a label TextView as final fields that a subclass fills
 * once. ScrollEditBinding supplies them from slots 1 to 4 of its mapped array and passes 0 as
 * localFieldCount. The constructor forwards that count, with the root, to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText firstEdit;

    @NonNull
    public final CustomEditText secondEdit;

    @NonNull
    public final CustomEditText thirdEdit;

    @NonNull
    public final TextView labelView;

    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount
            , CustomEditText firstEdit, CustomEditText secondEdit
            , CustomEditText thirdEdit, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.labelView = labelView;
    }

}
