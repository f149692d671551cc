package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Base of the list's error row (item_error): the retry button, the root frame and the panel that
 * holds the button.
 */
public abstract class ButtonPanelBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout panelLayout;

    protected ButtonPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button retryButton
        , FrameLayout rootLayout
        , LinearLayout panelLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
    }

}
