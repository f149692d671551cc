package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;

/**
 * Base of a map page: the map, a locate image and a panel of three texts. Each view is set once by
 * the constructor.
 */
public abstract class MapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout layout, MapView mapView, TextView textView3, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.mapView = mapView;
        this.textView3 = textView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
