package com.ralririo.bclp.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed lower-case letters as capitals (plates, container numbers) when upperCase is set.
 * Only the display changes; the text itself keeps what was typed.
 */
public class InputTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private final boolean upperCase;

    public InputTransformationMethod(boolean upperCase) {
        this.upperCase = upperCase;
    }

    @Override
    protected char[] getOriginal() {
        return upperCase ? LOWER : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return upperCase ? UPPER : new char[0];
    }
}
