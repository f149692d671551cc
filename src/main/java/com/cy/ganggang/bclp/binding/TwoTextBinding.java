/*
 * Exposes a left and a right text view of one layout as typed fields, with no bound data.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * Left comes first and right second, and both are stored as passed.
     */
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView leftText
            , TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
