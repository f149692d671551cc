/*
 * Holds one final reference, the FrameLayout that ContentFrameBinding maps from slot 1, and passes
 * the binding component, root and observed-field count to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ContentFrameBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    protected ContentFrameBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }

}
