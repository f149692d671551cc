package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

/**
 * Base of the bid list fragment: the search button, the tabs and the pager. Each view is set once
 * by the constructor.
 */
public abstract class FragmentBidListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibSearch;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentBidListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibSearch, RadioGroup radioGroup, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibSearch = ibSearch;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
    }
}
