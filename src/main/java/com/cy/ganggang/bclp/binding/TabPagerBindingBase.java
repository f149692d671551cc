/*
 * Holds the views of a tabbed pager screen as final fields filled once by a subclass constructor:
 * three RadioButtons, a RadioGroup, a title TextView and a MyViewPager. It has no model, so any
 * link between the checked tab and the pager page is made outside this class.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralririo.bclp.widget.MyViewPager;

/**
 * 带有TAB的ViewPager基类Binding
 */

public abstract class TabPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final RadioButton thirdTab;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MyViewPager pager;

    /**
     * Arguments are stored by position. Swapping two RadioButton arguments in a subclass still
     * compiles and would attach the wrong tab to each field.
     */
    protected TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  RadioButton firstTab, RadioButton secondTab, RadioButton thirdTab,
                                  RadioGroup tabGroup, TextView titleText, MyViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.pager = pager;
    }
}
