/*
 * Stores the views of a video screen as public final fields: a container, a SurfaceView for
 * drawing frames, a cover image, an overlay layout and a hint text. A subclass finds each view and
 * passes it in.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout videoContainer;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final TextView hintText;

    /**
     * The views are assigned in the order of the parameters. The local field count goes straight
     * to ViewDataBinding.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout videoContainer,
                                   SurfaceView surfaceView,
                                   ImageView coverImage,
                                   FrameLayout overlayLayout,
                                   TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.surfaceView = surfaceView;
        this.coverImage = coverImage;
        this.overlayLayout = overlayLayout;
        this.hintText = hintText;
    }

}
