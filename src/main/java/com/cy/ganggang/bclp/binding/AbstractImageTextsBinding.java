/*
 * Holds one icon and nine text views of a row. A subclass made for a concrete layout supplies them
 * through the single constructor, and this class exposes them as final fields for the row's
 * adapter code to fill.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of a tender sub-item row: an icon and nine texts. Each view is set once by the constructor.
 */
public abstract class AbstractImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView fifthText;

    /**
     * The parameters do not follow the numbering in the names: the order is seventh, second,
     * first, fourth, eighth, ninth, third, sixth, then fifth. A caller passing the views in
     * numeric order would put each text in the wrong field without any error, since all nine share
     * the TextView type.
     */
    protected AbstractImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView seventhText, TextView secondText, TextView firstText, TextView fourthText, TextView eighthText, TextView ninthText, TextView thirdText, TextView sixthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.seventhText = seventhText;
        this.secondText = secondText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.thirdText = thirdText;
        this.sixthText = sixthText;
        this.fifthText = fifthText;
    }
}
