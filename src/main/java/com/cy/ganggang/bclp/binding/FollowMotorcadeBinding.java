/*
 * Holds a name EditText, an XRecyclerView and a count TextView as final fields, plus a bindable
 * activity variable that a subclass sets through setActivity. The views come in through the
 * constructor after the base class is initialized.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.FollowMotorcadeActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FollowMotorcadeBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    // variables
    @Bindable
    protected FollowMotorcadeActivity activity;

    protected FollowMotorcadeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit
        , XRecyclerView recyclerView
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    /**
     * Accepts null. The implementing subclass decides what the layout does with the activity.
     */
    public abstract void setActivity(@Nullable FollowMotorcadeActivity activity);
}
