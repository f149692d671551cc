/*
 * Holds the views of a row layout so that caller code can set them directly. A concrete subclass
 * finds the views in the inflated layout and passes them to the constructor. This class binds
 * nothing itself and leaves executeBindings to that subclass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of a sub-order row: an icon and seven texts. Each view is set once by the constructor.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvParentOrderNo;
    @NonNull
    public final TextView tvEndPoint;
    @NonNull
    public final TextView tvBusinessModuleName;
    @NonNull
    public final TextView tvBusinessTime;
    @NonNull
    public final TextView tvPickNo;
    @NonNull
    public final TextView tvStartPoint;

    /**
     * Views are matched to fields by position. Seven of them share the TextView type, so passing
     * two texts in the wrong order still compiles but shows each value in the other's view.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView tvProductName, TextView tvParentOrderNo, TextView tvEndPoint, TextView tvBusinessModuleName, TextView tvBusinessTime, TextView tvPickNo, TextView tvStartPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tvProductName = tvProductName;
        this.tvParentOrderNo = tvParentOrderNo;
        this.tvEndPoint = tvEndPoint;
        this.tvBusinessModuleName = tvBusinessModuleName;
        this.tvBusinessTime = tvBusinessTime;
        this.tvPickNo = tvPickNo;
        this.tvStartPoint = tvStartPoint;
    }
}
