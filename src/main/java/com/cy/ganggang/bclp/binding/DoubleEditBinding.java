/*
 * Abstract binding exposing two edit fields, two relative layouts and eight text views of a form
 * layout as public final fields, filled once by a subclass through the constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DoubleEditBinding extends ViewDataBinding {


    @NonNull
    public final EditText editView1;
    @NonNull
    public final EditText editView2;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView noteView;

    /**
     * Fields are assigned by position, and several parameter names do not match their fields.
     * textView3 and textView4 become headerLayout and contentLayout, and from there each value
     * shifts two fields: the parameter nameView is stored in addressView, and statusView in
     * noteView. Pass views in field order.
     */
    protected DoubleEditBinding(Object bindingComponent, View rootLayout, int dirtyFlags, EditText editView1, EditText editView2, RelativeLayout textView3, RelativeLayout textView4, TextView textView5, TextView textView6, TextView nameView, TextView phoneView, TextView addressView, TextView remarkView, TextView timeView, TextView statusView) {

        super(bindingComponent, rootLayout, dirtyFlags);
        this.editView1 = editView1;
        this.editView2 = editView2;
        this.headerLayout = textView3;
        this.contentLayout = textView4;
        this.nameView = textView5;
        this.phoneView = textView6;
        this.addressView = nameView;
        this.remarkView = phoneView;
        this.timeView = addressView;
        this.statusView = remarkView;
        this.amountView = timeView;
        this.noteView = statusView;
    }

}
