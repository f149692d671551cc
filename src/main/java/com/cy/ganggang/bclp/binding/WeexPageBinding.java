package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the grab-order detail page: the Weex container, the loop and action areas and the
 * countdown. Each view is set once by the constructor.
 */
public abstract class WeexPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout weexContainer;
    @NonNull
    public final FrameLayout loopContainer;
    @NonNull
    public final FrameLayout actionContainer;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView countDownText;

    protected WeexPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout weexContainer, FrameLayout loopContainer, FrameLayout actionContainer, Button actionButton, TextView countDownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weexContainer = weexContainer;
        this.loopContainer = loopContainer;
        this.actionContainer = actionContainer;
        this.actionButton = actionButton;
        this.countDownText = countDownText;
    }
}
