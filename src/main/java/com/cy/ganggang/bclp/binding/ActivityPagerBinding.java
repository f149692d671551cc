/*
 * Stores the header layout, footer layout and ViewPager of a paged screen as public final fields
 * for callers to use directly.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ActivityPagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ViewPager pager;

    /**
     * The views arrive already found by a subclass and are stored as they are.
     */
    protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout headerLayout,
                                   LinearLayout footerLayout,
                                   ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.pager = pager;
    }

}
