/*
 * Abstract binding base that exposes confirm and cancel buttons and an XRecyclerView as public
 * final fields. A subclass resolves the three views from its layout and passes them in. The
 * constructor stores them after ViewDataBinding setup and binds no data.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final XRecyclerView recyclerView;


    protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , Button cancelButton
        , XRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;

    }

}
