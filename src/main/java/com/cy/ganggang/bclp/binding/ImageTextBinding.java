/*
 * Exposes an icon image and a label text of one layout as typed fields. No data object is bound.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * The image comes first and the text second, and both are stored as passed.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
