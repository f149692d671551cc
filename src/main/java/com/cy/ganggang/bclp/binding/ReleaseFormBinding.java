/*
 * Abstract holder for a release form's views: five edit fields, one image, three row layouts and
 * twelve text views, each kept in a public final field. A subclass resolves these views from the
 * inflated layout and passes them to the constructor, which forwards the component, root and local
 * field count to ViewDataBinding and then stores each reference. Callers read and write the form
 * through these fields directly, since no bound data or setters are declared here.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ReleaseFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;

    /**
     * Argument order must match the field order used by the subclass that calls it, because all
     * twelve trailing TextView parameters share one type and a swap would not be caught when
     * compiling.
     */
    protected ReleaseFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText nameInput
        , EditText phoneInput
        , EditText addressInput
        , EditText remarkInput
        , EditText amountInput
        , ImageView photoImage
        , LinearLayout firstRow
        , LinearLayout secondRow
        , LinearLayout thirdRow
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView weightText
        , TextView volumeText
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , TextView typeText
        , TextView tagText
        , TextView noteText
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.amountInput = amountInput;
        this.photoImage = photoImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.weightText = weightText;
        this.volumeText = volumeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
