/*
 * Abstract holder for a form layout's views: a submit Button, a CheckBox, two CustomEditText
 * inputs, a LinearLayout and four TextView labels. The protected constructor forwards the first
 * three arguments to ViewDataBinding and keeps each view in a public final field. A concrete
 * subclass supplies the views from its mapped bindings array and adds the rebind bookkeeping.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class FormInputBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CustomEditText primaryInput;
    @NonNull
    public final CustomEditText secondaryInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Argument order matters here: primaryInput and secondaryInput share a type, as do the four
     * labels, so a mixed-up call still compiles.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, CheckBox agreeCheckBox, CustomEditText primaryInput, CustomEditText secondaryInput, LinearLayout formLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.formLayout = formLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
