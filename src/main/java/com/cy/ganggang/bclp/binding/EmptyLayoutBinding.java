/*
 * Abstract holder that exposes a single LinearLayout panel, supplied by a subclass and stored
 * as-is.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootPanel;

    protected EmptyLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootPanel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootPanel = rootPanel;
    }
}
