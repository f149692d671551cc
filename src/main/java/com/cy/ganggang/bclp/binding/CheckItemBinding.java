/*
 * Exposes a CheckBox, a TextView and two plain Views as public final fields that a subclass fills
 * once at construction. The constructor assigns each view as given and passes the binding
 * component, root and localFieldCount to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View bottomDivider;

    protected CheckItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox, TextView titleView, View dividerView, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
    }

}
