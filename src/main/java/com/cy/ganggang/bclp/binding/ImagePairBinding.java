/*
 * Holds four views (two ImageViews, a LinearLayout and a TextView) as final public fields assigned
 * once, for direct access from screen code.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    /**
     * leftImage and rightImage share a type, so swapping those arguments compiles but exchanges
     * the two fields.
     */
    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , LinearLayout container
        , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.label = label;
    }
}
