/*
 * Exposes one Button and three CustomEditText views as public final fields that a subclass
 * supplies through the protected constructor. The constructor forwards the binding component, root
 * and localFieldCount to ViewDataBinding. Because the fields are final, the views cannot be
 * swapped after construction.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ButtonFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CustomEditText firstEdit;

    @NonNull
    public final CustomEditText secondEdit;

    @NonNull
    public final CustomEditText thirdEdit;

    protected ButtonFormBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton, CustomEditText firstEdit, CustomEditText secondEdit
            , CustomEditText thirdEdit) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
    }

}
