package com.ralririo.bclp.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A banner that shows its pictures (child views) one after another, every three seconds.
 */
public class ImageCycleView extends ViewFlipper {

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
    }
}
