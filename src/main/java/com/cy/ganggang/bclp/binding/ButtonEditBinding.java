/*
 * Abstract binding base that exposes a submit button, two custom edit texts and a hint text view
 * as public final fields, so callers reach these views without lookups.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ButtonEditBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomEditText inputOne;
    @NonNull
    public final CustomEditText inputTwo;
    @NonNull
    public final TextView hintView;


    /**
     * The views arrive already resolved by a subclass; the constructor only stores them and passes
     * the local field count straight to ViewDataBinding.
     */
    protected ButtonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CustomEditText inputOne
        , CustomEditText inputTwo
        , TextView hintView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.hintView = hintView;

    }

}
