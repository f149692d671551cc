/*
 * Exposes two RadioButtons, a RadioGroup and a MyViewPager as public final fields that a subclass
 * supplies once through the protected constructor. LinearTabBinding fills them from slots 2, 3, 1
 * and 4 of its mapped array, so firstRadio comes from the firstRadio id and pager from view_pager.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralririo.bclp.widget.MyViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MyViewPager pager;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , RadioButton firstRadio, RadioButton secondRadio
            , RadioGroup radioGroup, MyViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.pager = pager;
    }

}
