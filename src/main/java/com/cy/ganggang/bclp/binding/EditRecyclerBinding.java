/*
 * Exposes a CustomEditText, an XRecyclerView and two TextViews as final fields that a subclass
 * sets once. RelativeEditRecyclerBinding passes slots 3, 4, 1 and 2 of its mapped array in that
 * parameter order. As a result, the view with id empty_text becomes titleView and dialog_layout
 * becomes subtitleView.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class EditRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText editText;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected EditRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , CustomEditText editText, XRecyclerView recyclerView
            , TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
