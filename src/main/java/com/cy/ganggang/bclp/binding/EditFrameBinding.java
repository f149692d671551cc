package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of a search page: the input, the submit text and the result frame. Each view is set once by
 * the constructor.
 */
public abstract class EditFrameBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView submitText;

    protected EditFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.submitText = submitText;
    }
}
