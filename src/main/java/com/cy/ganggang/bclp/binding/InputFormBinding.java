/*
 * Abstract binding exposing a button, three CustomEditText inputs and a hint text view as public
 * final fields that subclasses fill once through the constructor.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class InputFormBinding extends ViewDataBinding {


    @NonNull
    public final Button button;
    @NonNull
    public final CustomEditText editView1;
    @NonNull
    public final CustomEditText editView2;
    @NonNull
    public final CustomEditText inputEdit;
    @NonNull
    public final TextView hintView;

    /**
     * The int named countView is the dirty-flag value passed to ViewDataBinding. The views are
     * then stored by position, from textView4 into button through textView8 into hintView.
     */
    protected InputFormBinding(Object bindingComponent, View rootLayout, int countView, Button textView4, CustomEditText textView5, CustomEditText textView6, CustomEditText textView7, TextView textView8) {

        super(bindingComponent, rootLayout, countView);
        this.button = textView4;
        this.editView1 = textView5;
        this.editView2 = textView6;
        this.inputEdit = textView7;
        this.hintView = textView8;
    }


}
