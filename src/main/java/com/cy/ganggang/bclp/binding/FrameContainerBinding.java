/*
 * Exposes a single FrameLayout container view as a typed field, with no bound data.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The super call records the root and the number of observed fields, and then the container is
     * stored.
     */
    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
