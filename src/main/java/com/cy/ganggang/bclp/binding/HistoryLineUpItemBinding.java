/*
 * Holds the views of one line-up history row, eight texts and three buttons, as final fields a
 * subclass fills once. HistoryLineUpItemBinding2 finds them by tag and passes them in.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base of a line-up history row: deal, driver, weight and truck texts and the row actions. Each
 * view is set once by the constructor.
 */
public abstract class HistoryLineUpItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dealIdText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView driverPhoneText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView netWeightText;
    @NonNull
    public final TextView truckNoText;
    @NonNull
    public final TextView kindText;
    /**
     * In HistoryLineUpItemBinding2 this field and detailButton are the same Button, so a click
     * listener set through one field replaces the one set through the other.
     */
    @NonNull
    public final Button progressButton;
    @NonNull
    public final Button detailButton;
    @NonNull
    public final Button trackButton;

    /**
     * Argument order matches tags binding_1 to binding_10 in HistoryLineUpItemBinding2, with
     * bindings[9] given twice; nothing here checks that the views differ.
     */
    protected HistoryLineUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dealIdText, TextView statusText, TextView driverNameText, TextView driverPhoneText, TextView weightText, TextView netWeightText, TextView truckNoText, TextView kindText, Button progressButton, Button detailButton, Button trackButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealIdText = dealIdText;
        this.statusText = statusText;
        this.driverNameText = driverNameText;
        this.driverPhoneText = driverPhoneText;
        this.weightText = weightText;
        this.netWeightText = netWeightText;
        this.truckNoText = truckNoText;
        this.kindText = kindText;
        this.progressButton = progressButton;
        this.detailButton = detailButton;
        this.trackButton = trackButton;
    }
}
