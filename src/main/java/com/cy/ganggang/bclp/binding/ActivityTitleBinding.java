package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the title-bar activity frame (base_titlebar_activity): the status-bar spacer, the root,
 * the container the screen's content is added to, and the included title bar.
 */
public abstract class ActivityTitleBinding extends ViewDataBinding {

    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TitleBarBinding titleBar;

    protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBarView
        , LinearLayout rootLayout
        , LinearLayout contentContainer
        , TitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
    }

}
