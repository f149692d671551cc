/*
 * Abstract binding that exposes a card, two edit fields, a content layout and six text views of a
 * form as public final fields. A concrete subclass such as CardFormBinding finds the views and
 * passes them in.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EditFormBinding5 extends ViewDataBinding {


    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText editView1;
    @NonNull
    public final EditText editView2;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView countView;

    /**
     * Parameters are read by position. titleView is the int dirty-flag value for ViewDataBinding,
     * subtitleView fills cardView, hintView fills editView1, and so on down the declared fields,
     * ending with textView7 in countView.
     */
    protected EditFormBinding5(Object bindingComponent, View rootLayout, int titleView, CardView subtitleView, EditText hintView, EditText priceView, RelativeLayout dateView, TextView countView, TextView viewsTitleView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {

        super(bindingComponent, rootLayout, titleView);
        this.cardView = subtitleView;
        this.editView1 = hintView;
        this.editView2 = priceView;
        this.contentLayout = dateView;
        this.titleView = countView;
        this.subtitleView = viewsTitleView;
        this.hintView = textView4;
        this.priceView = textView5;
        this.dateView = textView6;
        this.countView = textView7;
    }


}
