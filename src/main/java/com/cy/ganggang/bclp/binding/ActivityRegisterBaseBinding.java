/*
 * Holds final references to a CustomEditText input and three TextView labels, each set once by the
 * constructor. No bindable variable is declared, so subclasses only pass the mapped views and the
 * observed-field count on to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ActivityRegisterBaseBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText inputEdit;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * The three labels share a type, so their position alone decides which view each field names.
     */
    protected ActivityRegisterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomEditText inputEdit
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
