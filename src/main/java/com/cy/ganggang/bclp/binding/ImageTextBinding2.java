/*
 * Abstract binding base that exposes an image view and a text view as public final fields; a
 * subclass such as ImageTextRowBinding resolves both from its layout and passes them to this
 * constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemText;


    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImage
        , TextView itemText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;

    }

}
