/*
 * Abstract holder for a tabbed pager layout: three RadioButtons, a RadioGroup, a title TextView
 * and a MyViewPager. The protected constructor stores each in a public final field after the first
 * three arguments go to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralririo.bclp.widget.MyViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final RadioButton firstTabButton;
    @NonNull
    public final RadioButton secondTabButton;
    @NonNull
    public final RadioButton thirdTabButton;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MyViewPager viewPager;

    /**
     * The three RadioButtons share a type, so a subclass that swaps them still compiles.
     * TabPagerContentBinding passes slots 2, 3 and 4 in that order.
     */
    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioButton firstTabButton, RadioButton secondTabButton, RadioButton thirdTabButton, RadioGroup tabGroup, TextView titleText, MyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.thirdTabButton = thirdTabButton;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
