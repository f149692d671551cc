package com.ralririo.bclp.widget.myTextView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A blinking text in green, for good news (as {@link ShanShuoTextView}).
 */
public class ShanShuoGreenTextView extends ShanShuoTextView {

    public ShanShuoGreenTextView(Context context) {
        super(context);
        setTextColor(Color.parseColor("#1aad19"));
    }

    public ShanShuoGreenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.parseColor("#1aad19"));
    }
}
