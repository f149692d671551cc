/*
 * Holds the follow screen's input field, XRecyclerView and title text, plus a bindable
 * FollowMotorcade2Activity that a subclass must store through setActivity(). The view fields are
 * final and set once by the constructor, which passes the observed-field count straight to
 * ViewDataBinding.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralririo.bclp.ui.my.FollowMotorcade2Activity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityFollowBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setActivity() is called; ActivityFollowBinding reads it at click time rather than
     * copying it into a view.
     */
    @Bindable
    protected FollowMotorcade2Activity activity;

    protected ActivityFollowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText inputEdit
        , XRecyclerView recyclerView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable FollowMotorcade2Activity activity);

}
