/*
 * Abstract binding for a form with a confirm button, four EditTexts and three TextView labels,
 * each a public final field assigned once in the constructor. It declares no variables, so a
 * subclass only supplies the views and the ViewDataBinding hooks.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditFormBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final EditText fourthEdit;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    /**
     * The parameter order decides which view each field holds. Fields of the same type would
     * silently swap if a subclass passed them in another order.
     */
    protected EditFormBinding4(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
