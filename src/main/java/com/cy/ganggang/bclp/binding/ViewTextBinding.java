/*
 * Abstract binding base that exposes a plain View and a TextView as public final fields; a
 * subclass resolves both from its layout, and the constructor stores them after ViewDataBinding
 * setup.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ViewTextBinding extends ViewDataBinding {


    // views
    @NonNull
    public final View itemView;
    @NonNull
    public final TextView itemText;


    protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemView
        , TextView itemText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.itemText = itemText;

    }

}
