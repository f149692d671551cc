package com.ralririo.bclp.widget.watcher;

import android.widget.EditText;

/**
 * Decimal limits of a number field, as {@link com.ralririo.bclp.widget.input.DecimalInputWatcher}.
 */
public class DecimalInputWatcher extends com.ralririo.bclp.widget.input.DecimalInputWatcher {

    public DecimalInputWatcher(EditText editText, int decimals, int integers) {
        super(editText, decimals, integers);
    }
}
