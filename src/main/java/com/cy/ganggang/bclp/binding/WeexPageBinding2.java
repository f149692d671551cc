package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of a Weex page fragment: the app bar with the title bar and the Weex container. Each view
 * is set once by the constructor.
 */
public abstract class WeexPageBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final FrameLayout weexContainer;

    protected WeexPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TitleBarBinding titleBar, FrameLayout weexContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.weexContainer = weexContainer;
        setContainedBinding(this.titleBar);
    }
}
