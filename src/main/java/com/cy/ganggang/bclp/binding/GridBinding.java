/*
 * Exposes a single GridView as gridView, filled once by the constructor; GridSectionBinding
 * supplies it from slot 1 of its mapped array.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

public abstract class GridBinding extends ViewDataBinding {

    @NonNull
    public final GridView gridView;

    protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
}
