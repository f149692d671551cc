/*
 * Exposes a form's five custom edit fields, a hint text and a submit button as typed fields. No
 * data object is bound, so callers read and write the inputs directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditFormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomEditText editOne;
    @NonNull
    public final CustomEditText editTwo;
    @NonNull
    public final CustomEditText editThree;
    @NonNull
    public final CustomEditText editFour;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CustomEditText editFive;

    /**
     * The parameters put editFive before hintText, unlike the field order above. Views are stored
     * by position, so callers must follow this parameter order.
     */
    protected EditFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , CustomEditText editOne
            , CustomEditText editTwo
            , CustomEditText editThree
            , CustomEditText editFour
            , CustomEditText editFive
            , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.editFive = editFive;
        this.hintText = hintText;
    }
}
