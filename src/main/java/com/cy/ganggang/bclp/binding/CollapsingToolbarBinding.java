/*
 * Abstract binding for a collapsing-toolbar screen that exposes ten views as public final fields,
 * among them an app bar, a collapsing toolbar, cover and avatar images, a list and a toolbar.
 * Subclasses locate the views and pass them to the constructor, which stores them by position.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.toolbar.CompatCollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CompatCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters are matched by position, not by name. The int named collapsingToolbar is the
     * dirty-flag value for ViewDataBinding, and each following parameter fills the field declared
     * in the same order. For example, the parameter named coverImage becomes appBarLayout and the
     * one named titleView becomes avatarImage.
     */
    protected CollapsingToolbarBinding(Object bindingComponent, View rootLayout, int collapsingToolbar, AppBarLayout coverImage, LinearLayout avatarImage, TextView infoLayout, CompatCollapsingToolbarLayout recyclerView, ImageView toolbar, ImageView titleView, LinearLayout view, XRecyclerView viewDataBindingSafeUnwrap, Toolbar viewDataBindingSafeUnwrap2, TextView viewDataBindingSafeUnwrap3) {

        super(bindingComponent, rootLayout, collapsingToolbar);
        this.appBarLayout = coverImage;
        this.containerLayout = avatarImage;
        this.subtitleView = infoLayout;
        this.collapsingToolbar = recyclerView;
        this.coverImage = toolbar;
        this.avatarImage = titleView;
        this.infoLayout = view;
        this.recyclerView = viewDataBindingSafeUnwrap;
        this.toolbar = viewDataBindingSafeUnwrap2;
        this.titleView = viewDataBindingSafeUnwrap3;
    }


}
