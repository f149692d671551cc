/*
 * Holds final references to a CheckBox, two TextViews and two divider Views, plus two bindable
 * variables, a MotocadeAdapter and a MotocadeModel, which a subclass must store through
 * setAdapter() and setModel(). The views are set once by the constructor, and both variables start
 * null.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.adapter.MotocadeAdapter;
import com.ralririo.bclp.ui.my.bean.MotocadeModel;

public abstract class ItemMotocadeBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Null until setAdapter() is called, so code reading it must allow for null.
     */
    @Bindable
    protected MotocadeAdapter adapter;
    @Bindable
    protected MotocadeModel model;

    protected ItemMotocadeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , TextView nameText
        , TextView phoneText
        , View topDivider
        , View bottomDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setAdapter(@Nullable MotocadeAdapter adapter);

    public abstract void setModel(@Nullable MotocadeModel model);

}
