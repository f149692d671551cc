/*
 * Keeps references to the views of a three-cell grid row so that callers can fill the icons and
 * texts directly. A concrete subclass finds the views and passes them in, and any binding pass is
 * that subclass's work.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base of a row of three grid cells, each a layout with an icon and a text. Each view is set once
 * by the constructor.
 */
public abstract class ItemGridBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;

    /**
     * The parameters run from the third cell to the first, the reverse of reading order. A
     * subclass that passes the cells as first, second, third still compiles but fills the wrong
     * cells. The same holds for the four TextView arguments, countText included, because they
     * share one type.
     */
    protected ItemGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thirdIcon, ImageView secondIcon, ImageView firstIcon, RelativeLayout thirdLayout, RelativeLayout secondLayout, RelativeLayout firstLayout, TextView countText, TextView thirdText, TextView secondText, TextView firstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdIcon = thirdIcon;
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.thirdLayout = thirdLayout;
        this.secondLayout = secondLayout;
        this.firstLayout = firstLayout;
        this.countText = countText;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.firstText = firstText;
    }
}
