package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Base of a receipt picture cell: the picture and its delete icon. Each view is set once by the
 * constructor.
 */
public abstract class WaybillReceiptPicItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout picLayout;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final ImageView deleteImage;

    protected WaybillReceiptPicItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout picLayout, ImageView picImage, ImageView deleteImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picLayout = picLayout;
        this.picImage = picImage;
        this.deleteImage = deleteImage;
    }
}
