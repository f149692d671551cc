package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Base of the tender list page: two tabs over a pager. Each view is set once by the constructor.
 */
public abstract class ViewPagerTabBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final ViewPager contentPager;

    protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup tabGroup, RadioButton firstTab, RadioButton secondTab, ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabGroup = tabGroup;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.contentPager = contentPager;
    }
}
