/*
 * Holds final references to two RadioButtons, their RadioGroup, a title TextView and a
 * MyViewPager, each set once by the constructor from the views FragmentTabBinding maps. No
 * bindable variables are declared.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralririo.bclp.widget.MyViewPager;

public abstract class FragmentTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * Both RadioButtons share a type, so which one becomes radioFirst depends only on argument
     * position.
     */
    protected FragmentTabBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioGroup radioGroup
        , TextView titleText
        , MyViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
