package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the tender detail page: the Weex container, the bid action and the countdown. Each view
 * is set once by the constructor.
 */
public abstract class ActivityTouBiaoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout weexContainer;
    @NonNull
    public final LinearLayout bidLayout;
    @NonNull
    public final TextView bidText;
    @NonNull
    public final TextView countDownText;

    protected ActivityTouBiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout weexContainer, LinearLayout bidLayout, TextView bidText, TextView countDownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weexContainer = weexContainer;
        this.bidLayout = bidLayout;
        this.bidText = bidText;
        this.countDownText = countDownText;
    }
}
