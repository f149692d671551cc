/*
 * Holds one final reference, a RelativeLayout, set once by the constructor, and passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class LayoutRootBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected LayoutRootBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
