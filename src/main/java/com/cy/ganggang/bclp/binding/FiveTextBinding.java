/*
 * Abstract holder of five TextViews exposed as public final fields, filled once through the
 * protected constructor by a layout-specific subclass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of a car manager row: five texts. Each view is set once by the constructor.
 */
public abstract class FiveTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView addressText;

    /**
     * The five parameters share one type, so the subclass must pass them in this order; a swap
     * compiles but shows, say, the phone in the name field.
     */
    protected FiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView phoneText, TextView dateText, TextView noteText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.addressText = addressText;
    }
}
