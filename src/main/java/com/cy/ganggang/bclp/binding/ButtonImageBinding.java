/*
 * Holds non-null references to the nine views of a header-style layout (one button, three image
 * views, a relative layout and four text views) so callers can reach them without lookups. A
 * subclass finds the views and passes them into the constructor, which stores them in final fields
 * once the base class is set up.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ButtonImageBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;

    /**
     * Parameter order decides which view lands in which field. A subclass that passes two
     * same-typed views in swapped positions still compiles, but each field then holds the other
     * view.
     */
    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView topIcon
        , RelativeLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }

}
