/*
 * Exposes two EditTexts, an ImageView and four label TextViews as public final fields, set once by
 * a subclass through the protected constructor. The constructor stores the views in the order
 * given and passes the binding component, root and localFieldCount on to ViewDataBinding. Since
 * every field is final, a subclass must supply all seven views at construction and cannot replace
 * them later.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InfoFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    protected InfoFormBinding(Object bindingComponent, View root, int localFieldCount
            , EditText nameEdit, EditText phoneEdit, ImageView iconView, TextView firstLabel
            , TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.iconView = iconView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

}
