/*
 * Stores the views of a list item that carries a checkbox, an image, three LinearLayout sections,
 * ten text fields and a divider, all as public final fields. A subclass finds these sixteen views
 * and passes them to the constructor, which assigns each one unchanged.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemCheckableBinding extends ViewDataBinding {
    /**
     * Callers read this checkbox to learn whether the item is selected. The image and the three
     * containers follow.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout middleContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView countText;
    /**
     * This divider is typed only as View, so any view class is accepted here.
     */
    @NonNull
    public final View divider;

    /**
     * The ten TextView parameters share one type, so their order must match the fields: title,
     * subtitle, amount, status, date, name, address, phone, note and count.
     */
    protected ItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkBox,
                                   ImageView imageView,
                                   LinearLayout topContainer,
                                   LinearLayout middleContainer,
                                   LinearLayout bottomContainer,
                                   TextView titleText, TextView subtitleText, TextView amountText, TextView statusText, TextView dateText, TextView nameText, TextView addressText, TextView phoneText, TextView noteText, TextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.noteText = noteText;
        this.countText = countText;
        this.divider = divider;
    }
}
