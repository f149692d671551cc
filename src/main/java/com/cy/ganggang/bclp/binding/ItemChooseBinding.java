package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of a choice row in the choose dialog (dialog_choose_item): the row's text and the divider
 * under it.
 */
public abstract class ItemChooseBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemText;
    @NonNull
    public final View divider;

    protected ItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.divider = divider;
    }

}
