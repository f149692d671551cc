/*
 * Abstract binding base that exposes five buttons, one custom edit text and a hint text view as
 * public final fields. A subclass resolves these views from its layout and passes them to the
 * constructor. The constructor stores them only after ViewDataBinding has been set up with the
 * root and the local field count. The base itself binds no data and keeps no dirty flags.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ButtonGridBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Button buttonOne;
    @NonNull
    public final Button buttonTwo;
    @NonNull
    public final Button buttonThree;
    @NonNull
    public final Button buttonFour;
    @NonNull
    public final Button buttonFive;
    @NonNull
    public final CustomEditText inputField;
    @NonNull
    public final TextView hintView;


    protected ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonOne
        , Button buttonTwo
        , Button buttonThree
        , Button buttonFour
        , Button buttonFive
        , CustomEditText inputField
        , TextView hintView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.inputField = inputField;
        this.hintView = hintView;

    }

}
