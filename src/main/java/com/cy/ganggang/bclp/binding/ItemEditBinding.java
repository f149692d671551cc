/*
 * Holds a CustomEditText input field and a TextView label for an editable list item, both assigned
 * as given.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ItemEditBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText inputField;
    @NonNull
    public final TextView labelText;

    protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText inputField, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.labelText = labelText;

    }
}
