package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * Base of the bid list page: the drawer with its filter panel, the title bar, the tabs and the
 * pager. Each view is set once by the constructor.
 */
public abstract class ActivityBidListBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final ButtonListBinding filterLayout;

    protected ActivityBidListBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, LinearLayout leftLayout, RadioGroup tabGroup, ViewPager viewPager, TitleBarBinding titleBar, ButtonListBinding filterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.leftLayout = leftLayout;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
        this.filterLayout = filterLayout;
        setContainedBinding(this.titleBar);
        setContainedBinding(this.filterLayout);
    }
}
