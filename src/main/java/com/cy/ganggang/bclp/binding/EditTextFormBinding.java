/*
 * Abstract binding holding a confirm button, three CustomEditText inputs and a title TextView as
 * public final fields, with no bindable variables. The constructor forwards its arguments to
 * ViewDataBinding and stores each view.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditTextFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CustomEditText firstEdit;
    @NonNull
    public final CustomEditText secondEdit;
    @NonNull
    public final CustomEditText thirdEdit;
    @NonNull
    public final TextView titleText;

    /**
     * The three CustomEditText parameters share a type, so a swapped order still compiles but
     * binds the wrong inputs.
     */
    protected EditTextFormBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton, CustomEditText firstEdit, CustomEditText secondEdit, CustomEditText thirdEdit, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.titleText = titleText;
    }
}
