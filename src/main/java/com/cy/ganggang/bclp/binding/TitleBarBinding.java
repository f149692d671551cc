/*
 * Abstract holder for a title bar layout: a RelativeLayout root, three ImageViews, a LinearLayout,
 * four TextViews and a ShanShuoTextView. The protected constructor forwards the first three
 * arguments to ViewDataBinding and assigns each view to a public final field.
 * TitleBarContentBinding uses this type for the nested binding of the included base_titlebar
 * layout, and it reaches that nested binding through its titleBar field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.myTextView.ShanShuoTextView;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleBarRoot;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ShanShuoTextView shanShuoText;
    @NonNull
    public final TextView moreText;

    /**
     * The four TextView parameters and the three ImageView parameters each share a type, so only
     * this parameter order keeps the fields attached to the right views.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleBarRoot, ImageView backButton, ImageView shareButton, ImageView menuButton, LinearLayout actionContainer, TextView titleText, TextView subtitleText, TextView rightText, ShanShuoTextView shanShuoText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarRoot = titleBarRoot;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightText = rightText;
        this.shanShuoText = shanShuoText;
        this.moreText = moreText;
    }
}
