/*
 * Exposes one LinearLayout, listLayout, as a final field that a subclass fills through the
 * constructor after the base binding is set up.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SingleLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listLayout;

    protected SingleLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
    }

}
