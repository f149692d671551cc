package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.imageview.ImageCycleView;

/**
 * Base of a banner: the cycling image view and its description. Each view is set once by the
 * constructor.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageCycleView bannerView;
    @NonNull
    public final TextView descriptionText;

    protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageCycleView bannerView, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.descriptionText = descriptionText;
    }
}
