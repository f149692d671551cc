/*
 * Abstract holder of the twelve views of a filter dialog, exposed as public final fields; a
 * layout-specific subclass casts them from its mapped layout and passes them once to the protected
 * constructor, while the binding passes are left to that subclass.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

/**
 * Base of the grab-order filter dialog: order and pick numbers, settle type boxes, dates and the
 * status list. Each view is set once by the constructor.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final CheckBox settleTypeTwentyBox;
    @NonNull
    public final CheckBox settleTypeTenBox;
    @NonNull
    public final CustomEditText pickNoInput;
    @NonNull
    public final CustomEditText robbedNoInput;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final RecyclerView statusRecyclerView;
    @NonNull
    public final TextView showDialogButton;
    @NonNull
    public final TextView closeDialogButton;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView startTimeText;

    /**
     * Parameters come in groups of one type (two Buttons, two CheckBoxes, two CustomEditTexts,
     * four TextViews), so the compiler cannot catch a subclass that passes them in the wrong
     * order; each field would then point at a neighbouring view.
     */
    protected FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, Button resetButton, CheckBox settleTypeTwentyBox, CheckBox settleTypeTenBox, CustomEditText pickNoInput, CustomEditText robbedNoInput, LinearLayout statusLayout, RecyclerView statusRecyclerView, TextView showDialogButton, TextView closeDialogButton, TextView endTimeText, TextView startTimeText) {
        // _localFieldCount is handed to ViewDataBinding unchanged; it sets how many observable
        // fields the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.resetButton = resetButton;
        this.settleTypeTwentyBox = settleTypeTwentyBox;
        this.settleTypeTenBox = settleTypeTenBox;
        this.pickNoInput = pickNoInput;
        this.robbedNoInput = robbedNoInput;
        this.statusLayout = statusLayout;
        this.statusRecyclerView = statusRecyclerView;
        this.showDialogButton = showDialogButton;
        this.closeDialogButton = closeDialogButton;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
    }
}
