package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Base of the track page: the back icon, the location and track tabs and the pager. Each view is
 * set once by the constructor.
 */
public abstract class TrackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView trackTitle;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbLocation;
    @NonNull
    public final RadioButton rbTrack;
    @NonNull
    public final ViewPager viewPager;

    protected TrackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView trackTitle, RadioGroup radioGroup, RadioButton rbLocation, RadioButton rbTrack, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.trackTitle = trackTitle;
        this.radioGroup = radioGroup;
        this.rbLocation = rbLocation;
        this.rbTrack = rbTrack;
        this.viewPager = viewPager;
    }
}
