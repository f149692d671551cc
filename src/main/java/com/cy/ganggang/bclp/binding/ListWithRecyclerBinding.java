/*
 * Abstract binding for a layout with a confirm button, two LinearLayouts, an XRecyclerView and
 * eight TextView labels. All are public final fields set only in the constructor. Since there are
 * no bindable variables, a subclass contributes only the mapped views and the ViewDataBinding
 * hooks.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ListWithRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;

    /**
     * Twelve views follow localFieldCount in a fixed order. The eight labels share a type, as do
     * the two layouts, so a misordered call compiles yet puts the wrong view in a field.
     */
    protected ListWithRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , Button confirmButton, LinearLayout leftLayout, LinearLayout rightLayout, XRecyclerView recyclerView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }
}
