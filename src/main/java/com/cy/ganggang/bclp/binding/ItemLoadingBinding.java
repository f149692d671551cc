/*
 * Exposes the two views of the loading row to the list code. A concrete subclass maps them from
 * the layout and passes them in.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Base of the list's loading row (item_loading): the root frame and its progress bar.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * The two views have different types, so a swapped argument order fails to compile instead of
     * mixing them up.
     */
    protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout loadingLayout
        , ProgressBar loadingView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
    }

}
