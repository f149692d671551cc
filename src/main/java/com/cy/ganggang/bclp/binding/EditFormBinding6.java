/*
 * Abstract holder for an edit form that has one confirm button and three custom input fields,
 * exposed as public final fields. A subclass locates the views and passes them in; the constructor
 * only stores them.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditFormBinding6 extends ViewDataBinding {
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final CustomEditText addressInput;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then keeps each view
     * reference.
     */
    protected EditFormBinding6(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , CustomEditText nameInput
        , CustomEditText phoneInput
        , CustomEditText addressInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
    }
}
