/*
 * Holds the views of a dispatch list page: a refreshable list, a total weight text, and a bottom
 * bar with dispatch and force-finish buttons. A subclass made for a concrete layout supplies all
 * five views through the constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base of a dispatch list page: the list, the total weight and the bottom actions. Each view is
 * set once by the constructor.
 */
public abstract class ActivityDispatchedBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final TextView totalWeightText;
    /**
     * The container of the two buttons. Hiding it hides both buttons at once.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button dispatchbtn;
    @NonNull
    public final Button forcefinishbtn;

    /**
     * The views are passed in field order, list first and force-finish button last. Swapping the
     * two Button arguments would not be caught, because both have the same type.
     */
    protected ActivityDispatchedBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView recyclerView, TextView totalWeightText, LinearLayout bottomLayout, Button dispatchbtn, Button forcefinishbtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.totalWeightText = totalWeightText;
        this.bottomLayout = bottomLayout;
        this.dispatchbtn = dispatchbtn;
        this.forcefinishbtn = forcefinishbtn;
    }
}
