package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of a home function cell: an image and a text. Each view is set once by the constructor.
 */
public abstract class FunctionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemText;

    protected FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;
    }
}
