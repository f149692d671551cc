/*
 * Exposes two radio buttons, their radio group and a MyViewPager from one layout as typed fields.
 * No data object is bound.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralririo.bclp.widget.MyViewPager;

public abstract class PagerTabBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Views are stored by position, so callers must pass both radio buttons, then the group, then
     * the pager.
     */
    protected PagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radioOne
            , RadioButton radioTwo
            , RadioGroup radioGroup
            , MyViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
    }
}
