package com.ralririo.bclp.widget.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most `decimals` places after the dot and `integers` digits before
 * it: extra digits are cut off, a lone "." becomes "0.", and a leading 0 may only be followed by
 * the dot. The listener, if any, hears the text after each change.
 */
public class DecimalInputWatcher implements TextWatcher {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private final EditText editText;
    private final int decimals;
    private final int integers;
    private final TextChangeListener listener;

    public DecimalInputWatcher(EditText editText, int decimals, int integers) {
        this(editText, decimals, integers, null);
    }

    public DecimalInputWatcher(EditText editText, int decimals, int integers, TextChangeListener listener) {
        this.editText = editText;
        this.decimals = decimals;
        this.integers = integers;
        this.listener = listener;
    }

    /** The text cut to the limits; the same text when it keeps them. */
    static String limit(String s, int decimals, int integers) {
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        if (s.startsWith("0") && s.length() > 1 && s.charAt(1) != '.') {
            s = s.substring(0, 1);
        }
        int dot = s.indexOf('.');
        String whole = dot < 0 ? s : s.substring(0, dot);
        String fraction = dot < 0 ? null : s.substring(dot + 1);
        if (whole.length() > integers) {
            whole = whole.substring(0, integers);
        }
        if (fraction == null) {
            return whole;
        }
        if (decimals <= 0) {
            return whole;
        }
        return whole + "." + (fraction.length() > decimals ? fraction.substring(0, decimals) : fraction);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String limited = limit(text, decimals, integers);
        if (!limited.equals(text)) {
            // setText runs this watcher again, which then finds nothing to cut
            editText.setText(limited);
            editText.setSelection(limited.length());
            return;
        }
        if (listener != null) {
            listener.onTextChanged(text);
        }
    }
}
