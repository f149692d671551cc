package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the left menu: an avatar, the user texts and the menu list. Each view is set once by the
 * constructor.
 */
public abstract class BaseRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView nameText;

    protected BaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout rootLayout, RecyclerView menuList, TextView phoneText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.menuList = menuList;
        this.phoneText = phoneText;
        this.nameText = nameText;
    }
}
