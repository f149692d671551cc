/*
 * Holds twelve views of a form, three EditTexts followed by nine TextViews, as final public fields
 * assigned once in the constructor. EditFormBinding7 supplies them from its mapped slots, so the
 * parameter order here decides which slot lands in which field.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class FormBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final EditText inputThird;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;

    /**
     * Each group shares one type, so exchanging two EditText or two TextView arguments compiles
     * yet stores views under the wrong names; for example EditFormBinding7 relies on inputFirst
     * being its slot-6 view.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputFirst
        , EditText inputSecond
        , EditText inputThird
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
    }
}
