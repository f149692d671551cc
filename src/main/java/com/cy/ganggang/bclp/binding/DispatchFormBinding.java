/*
 * Abstract holder for a form layout that has two buttons, two custom edit fields, two panels and
 * an XRecyclerView, each exposed as a public final field. Subclasses find the views in the
 * inflated tree and pass them to the constructor, which only stores them after the ViewDataBinding
 * setup.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralririo.bclp.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class DispatchFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final CustomEditText firstInput;
    @NonNull
    public final CustomEditText secondInput;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding; the views are stored only after
     * the superclass constructor returns.
     */
    protected DispatchFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button leftButton
        , Button rightButton
        , CustomEditText firstInput
        , CustomEditText secondInput
        , LinearLayout firstPanel
        , LinearLayout secondPanel
        , XRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.recyclerView = recyclerView;
    }
}
