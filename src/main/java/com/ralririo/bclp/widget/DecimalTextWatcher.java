package com.ralririo.bclp.widget;

import android.widget.EditText;

import com.ralririo.bclp.widget.input.DecimalInputWatcher;

/**
 * A weight field in tonnes: at most three places after the dot and three whole digits, as the
 * weights of the Ri-gang delivery form.
 */
public class DecimalTextWatcher extends DecimalInputWatcher {

    public DecimalTextWatcher(EditText editText) {
        super(editText, 3, 3);
    }
}
