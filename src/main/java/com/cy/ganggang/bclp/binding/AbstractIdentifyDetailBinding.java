/*
 * Holds the views of the uncertified identify detail page and the DataBean they show. A subclass
 * made for a concrete layout supplies the views through the constructor and implements setDetail
 * to store the bean for a binding pass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;

/**
 * Base of the uncertified identify detail: the status image and texts of one DataBean and the edit
 * button. Each view is set once by the constructor.
 */
public abstract class AbstractIdentifyDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final Button editButton;
    @Bindable
    protected IdentifyDetial.DataBean mDetail;

    /**
     * The views must already be found and cast; _localFieldCount tells ViewDataBinding how many
     * observed fields to track.
     */
    protected AbstractIdentifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage, TextView textView3, TextView textView5, TextView textView7, Button editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.editButton = editButton;
    }

    public abstract void setDetail(@Nullable IdentifyDetial.DataBean detail);
}
