/*
 * Holds the home page views as final fields a subclass fills once from the inflated layout; it
 * binds no data and declares no setter. Callers reach the images, entry layouts, list and texts
 * through these fields.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of the home page: three images, the entry layouts, the list and five texts. Each view is
 * set once by the constructor.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    /**
     * Typed LinearLayout despite its name, like contentLayout.
     */
    @NonNull
    public final LinearLayout relativeLayout1;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The RelativeLayout fields run in the order 5, 3, 4, 2, 8, 6, 9, 7, and the constructor takes
     * them in that same order, so the number in a name gives no position.
     */
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final RelativeLayout relativeLayout9;
    @NonNull
    public final RelativeLayout relativeLayout7;
    /**
     * XRecyclerView from the xrecyclerview library, the only list field on this page.
     */
    @NonNull
    public final XRecyclerView recyclerView;
    /**
     * The texts likewise run 2, 5, 1, 4, 3 in both the fields and the parameters.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView3;

    /**
     * A subclass must pass nineteen views in exactly this parameter order; two arguments of the
     * same type swapped still compile but attach each field to the wrong view.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout relativeLayout1, LinearLayout contentLayout, RelativeLayout relativeLayout5, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout2, RelativeLayout relativeLayout8, RelativeLayout relativeLayout6, RelativeLayout relativeLayout9, RelativeLayout relativeLayout7, XRecyclerView recyclerView, TextView textView2, TextView textView5, TextView textView1, TextView textView4, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout1 = relativeLayout1;
        this.contentLayout = contentLayout;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout7 = relativeLayout7;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView3 = textView3;
    }
}
