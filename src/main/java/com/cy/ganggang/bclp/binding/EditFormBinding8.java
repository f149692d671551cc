/*
 * Keeps final references to a form's submit button, four CustomEditText inputs and three label
 * text views. A subclass fills them once and callers read them directly. The subclass supplies the
 * views in constructor order after the base class receives the binding component, root and local
 * field count.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditFormBinding8 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomEditText nameEdit;
    @NonNull
    public final CustomEditText phoneEdit;
    @NonNull
    public final CustomEditText addressEdit;
    @NonNull
    public final CustomEditText remarkEdit;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView addressLabel;

    /**
     * The four inputs share one type, so swapping two arguments compiles but binds each field to
     * the wrong input.
     */
    protected EditFormBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CustomEditText nameEdit
        , CustomEditText phoneEdit
        , CustomEditText addressEdit
        , CustomEditText remarkEdit
        , TextView nameLabel
        , TextView phoneLabel
        , TextView addressLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.remarkEdit = remarkEdit;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
    }

}
