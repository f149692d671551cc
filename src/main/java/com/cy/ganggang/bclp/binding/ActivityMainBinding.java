package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralririo.bclp.widget.MyViewPager;

/**
 * Main screen binding: a drawer, four tab buttons in one RadioGroup, a pager and the nested
 * search panel binding (bid_list_search_layout).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final RadioButton thirdTab;
    @NonNull
    public final RadioButton fourthTab;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final ButtonListBinding searchLayout;
    @NonNull
    public final MyViewPager pager;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  DrawerLayout drawerLayout, RadioButton firstTab,
                                  RadioButton secondTab, RadioButton thirdTab, RadioButton fourthTab,
                                  RadioGroup tabGroup, ButtonListBinding searchLayout, MyViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.tabGroup = tabGroup;
        this.searchLayout = searchLayout;
        // Registers searchLayout as a contained binding so its pending bindings run with this one's.
        // It must follow the assignment so the field is already set.
        setContainedBinding(this.searchLayout);
        this.pager = pager;
    }
}
