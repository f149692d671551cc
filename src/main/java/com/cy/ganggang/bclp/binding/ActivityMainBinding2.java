/*
 * Holds the views of a main screen built around a drawer: a content layout, the drawer itself, a
 * fragment container, and two nested bindings for a side menu and a title bar. A subclass finds
 * these views and passes them to the constructor, which stores each one in a public final field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class ActivityMainBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BaseRecordBinding leftMenu;
    @NonNull
    public final TitleBarBinding titleBar;

    protected ActivityMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout contentLayout, DrawerLayout drawerLayout,
                                   FrameLayout fragmentContainer,
                                   BaseRecordBinding mainLeft,
                                   TitleBarBinding mainTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.leftMenu = mainLeft;
        // Each nested binding is registered with this parent as soon as its field is set, so that
        // it becomes part of this binding's tree.
        setContainedBinding(this.leftMenu);
        this.titleBar = mainTitle;
        setContainedBinding(this.titleBar);
    }

}
