package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Base of the dispatch list page: two tabs over a pager. Each view is set once by the constructor.
 */
public abstract class RadioPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButtonA;
    @NonNull
    public final ViewPager viewPager;

    protected RadioPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, RadioButton radioButtonA, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioButtonA = radioButtonA;
        this.viewPager = viewPager;
    }
}
