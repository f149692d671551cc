/*
 * Holds the views of the line-up track page: an AMap MapView, a compass image, a placeholder shown
 * when there is no data, and four texts. A subclass made for a concrete layout supplies them
 * through the constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;

/**
 * Base of the line-up track page: the map, the compass, the empty view and four texts. Each view
 * is set once by the constructor.
 */
public abstract class AbstractMapDetailBinding extends ViewDataBinding {
    /**
     * An AMap MapView needs the hosting page's lifecycle calls forwarded to it. Nothing here
     * forwards them, so the page that owns this binding has to.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView compassView;
    /**
     * Typed as a plain View, so only generic calls such as setVisibility apply to it without a
     * cast.
     */
    @NonNull
    public final View noDataView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    protected AbstractMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, ImageView compassView, View noDataView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.compassView = compassView;
        this.noDataView = noDataView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
