/*
 * Holds twelve views: five images, three relative layouts and four labels. A concrete subclass
 * sets them once through the protected constructor, which first passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView iconMore;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView iconFilter;
    @NonNull
    public final RelativeLayout layoutStart;
    @NonNull
    public final RelativeLayout layoutEnd;
    @NonNull
    public final RelativeLayout layoutCenter;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textCount;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconBack, ImageView iconSearch, ImageView iconMore, ImageView iconShare, ImageView iconFilter, RelativeLayout layoutStart, RelativeLayout layoutEnd, RelativeLayout layoutCenter, TextView textTitle, TextView textSubtitle, TextView textAction, TextView textCount) {
        super(bindingComponent, root, localFieldCount);
        this.iconBack = iconBack;
        this.iconSearch = iconSearch;
        this.iconMore = iconMore;
        this.iconShare = iconShare;
        this.iconFilter = iconFilter;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.layoutCenter = layoutCenter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        this.textCount = textCount;
    }
}
