package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of a row with one text. Each view is set once by the constructor.
 */
public abstract class BaseSingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    protected BaseSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
