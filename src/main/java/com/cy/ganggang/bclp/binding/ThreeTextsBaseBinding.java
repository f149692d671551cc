package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of a row of three texts. Each view is set once by the constructor.
 */
public abstract class ThreeTextsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView middleText;
    @NonNull
    public final TextView rightText;

    protected ThreeTextsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, TextView middleText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.middleText = middleText;
        this.rightText = rightText;
    }
}
