package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of a selectable row with a name and a phone text. Each view is set once by the constructor.
 */
public abstract class AbstractRelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    protected AbstractRelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
