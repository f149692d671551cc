package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of a date range header: a start and an end tab, each with a label and a date. Each view is
 * set once by the constructor.
 */
public abstract class DateRangePickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstTab;
    @NonNull
    public final TextView firstTabLabel;
    @NonNull
    public final TextView firstTabDate;
    @NonNull
    public final LinearLayout secondTab;
    @NonNull
    public final TextView secondTabLabel;
    @NonNull
    public final TextView secondTabDate;

    protected DateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstTab, TextView firstTabLabel, TextView firstTabDate, LinearLayout secondTab, TextView secondTabLabel, TextView secondTabDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.firstTabLabel = firstTabLabel;
        this.firstTabDate = firstTabDate;
        this.secondTab = secondTab;
        this.secondTabLabel = secondTabLabel;
        this.secondTabDate = secondTabDate;
    }
}
