/*
 * Holds the seven linear layouts of the line-up home screen for subclasses that map a layout to
 * them. The fields are public and final, so callers read the views straight from the binding. The
 * constructor passes the component, root and local field count to ViewDataBinding before it stores
 * the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the line-up home: the entries and the notice. Each view is set once by the constructor.
 */
public abstract class LineUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout entryLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout pickUpEntry;
    @NonNull
    public final LinearLayout deliveryEntry;
    @NonNull
    public final LinearLayout carBindingEntry;
    @NonNull
    public final LinearLayout historyEntry;
    @NonNull
    public final LinearLayout kefuEntry;

    /**
     * The arguments arrive in the same order as the fields, and all seven share one type, so a
     * subclass that swaps two of them gets no compile error.
     */
    protected LineUpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout entryLayout, LinearLayout noticeLayout, LinearLayout pickUpEntry, LinearLayout deliveryEntry, LinearLayout carBindingEntry, LinearLayout historyEntry, LinearLayout kefuEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryLayout = entryLayout;
        this.noticeLayout = noticeLayout;
        this.pickUpEntry = pickUpEntry;
        this.deliveryEntry = deliveryEntry;
        this.carBindingEntry = carBindingEntry;
        this.historyEntry = historyEntry;
        this.kefuEntry = kefuEntry;
    }
}
