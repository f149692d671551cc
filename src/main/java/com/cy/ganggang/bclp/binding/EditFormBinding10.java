/*
 * Abstract holder of seven views, one EditText and six TextViews, exposed as public final fields;
 * EditFormBindingImpl4 in this package passes them from its mapped layout slots 1 to 7 in
 * parameter order.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the dispatch-car form: driver and plate inputs, the totals and the submit text. Each
 * view is set once by the constructor.
 */
public abstract class EditFormBinding10 extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView suffixText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView unitText;

    /**
     * Parameter order must match the subclass's slot order, since all six TextView parameters
     * share one type and a swap would compile yet point fields at the wrong views.
     */
    protected EditFormBinding10(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText, EditText inputField, TextView hintText, TextView titleText, TextView suffixText, TextView labelText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.titleText = titleText;
        this.suffixText = suffixText;
        this.labelText = labelText;
        this.unitText = unitText;
    }
}
