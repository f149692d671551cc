package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of a history menu row: an icon and a title. Each view is set once by the constructor.
 */
public abstract class HistoryMainItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout pointView;
    @NonNull
    public final TextView titleText;

    protected HistoryMainItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RelativeLayout pointView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.pointView = pointView;
        this.titleText = titleText;
    }
}
