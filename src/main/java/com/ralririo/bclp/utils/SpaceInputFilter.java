package com.ralririo.bclp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops whitespace from what is typed or pasted.
 */
public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        // null keeps the input as it is
        return changed ? kept : null;
    }
}
