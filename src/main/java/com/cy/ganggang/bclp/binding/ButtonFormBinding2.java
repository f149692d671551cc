/*
 * Holds the views of a form layout with one list, six text views, two buttons and four custom edit
 * texts as public final fields, assigned once in the constructor. It declares no bindable data, so
 * it only gives typed access to these views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class ButtonFormBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final CustomEditText editTextA;
    @NonNull
    public final CustomEditText editTextB;
    @NonNull
    public final CustomEditText editTextC;

    /**
     * Implementations must pass views in this parameter order, which differs from the field order:
     * the buttons and edit texts come before the list and the texts. Two same-typed arguments
     * swapped by mistake still compile but land in the wrong fields. localFieldCount goes to
     * ViewDataBinding as the number of observable locals it tracks.
     */
    protected ButtonFormBinding2(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, CustomEditText editText, CustomEditText editTextA, CustomEditText editTextB, CustomEditText editTextC, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.editTextA = editTextA;
        this.editTextB = editTextB;
        this.editTextC = editTextC;
    }
}
