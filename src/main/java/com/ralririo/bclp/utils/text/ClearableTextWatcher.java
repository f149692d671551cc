package com.ralririo.bclp.utils.text;

import android.widget.EditText;

/**
 * Clear button of an EditText, as {@link com.ralririo.bclp.utils.watcher.ClearableTextWatcher}.
 */
public class ClearableTextWatcher extends com.ralririo.bclp.utils.watcher.ClearableTextWatcher {

    public ClearableTextWatcher(EditText editText) {
        super(editText);
    }
}
