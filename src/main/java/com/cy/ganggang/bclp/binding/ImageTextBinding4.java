/*
 * Holds three views, an icon, an inner LinearLayout and a title, which a concrete subclass passes
 * in once in that order after the binding component, root and local field count go to
 * ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final TextView title;

    protected ImageTextBinding4(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout innerLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.innerLayout = innerLayout;
        this.title = title;
    }
}
