/*
 * Holds the views of the dispatch search condition page for a subclass that finds them in an
 * inflated layout. The constructor hands the component, root and local field count to
 * ViewDataBinding and keeps each view in a public final field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base of the dispatch search condition page: consignor, places, dates and the search button. Each
 * view is set once by the constructor.
 */
public abstract class SearchConditionBinding extends ViewDataBinding {
    @NonNull
    public final TextView consignorText;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final Button searchButton;

    /**
     * The five TextViews are passed by position, so swapping two of them still compiles; only
     * searchButton is told apart by its type.
     */
    protected SearchConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView consignorText, TextView startAddressText, TextView endAddressText, TextView startTimeText, TextView endTimeText, Button searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consignorText = consignorText;
        this.startAddressText = startAddressText;
        this.endAddressText = endAddressText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.searchButton = searchButton;
    }
}
