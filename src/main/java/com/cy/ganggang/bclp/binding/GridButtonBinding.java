package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

/**
 * Base of the receipt picture page: the picture grid and the submit button. Each view is set once
 * by the constructor.
 */
public abstract class GridButtonBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;
    @NonNull
    public final Button button;

    protected GridButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.button = button;
    }
}
