/*
 * Abstract binding for a map panel that exposes an image, a layout, an AMap MapView and four text
 * views (name, address, distance, time) as public final fields. Subclasses pass the views in once.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class MapInfoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView timeView;

    /**
     * Views are stored in parameter order; the int is the dirty-flag value handed to
     * ViewDataBinding.
     */
    protected MapInfoBinding(Object bindingComponent, View rootLayout, int dirtyFlags, ImageView imageView, LinearLayout layout, MapView mapView, TextView nameView, TextView addressView, TextView distanceView, TextView timeView) {

        super(bindingComponent, rootLayout, dirtyFlags);
        this.imageView = imageView;
        this.layout = layout;
        this.mapView = mapView;
        this.nameView = nameView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.timeView = timeView;
    }
}
