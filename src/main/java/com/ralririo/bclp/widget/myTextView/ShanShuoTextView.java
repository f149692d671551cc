package com.ralririo.bclp.widget.myTextView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A blinking (闪烁) text, for news the driver should not miss: it fades out and in for as long as
 * it is shown.
 */
public class ShanShuoTextView extends AppCompatTextView {

    public ShanShuoTextView(Context context) {
        super(context);
    }

    public ShanShuoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShanShuoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(800);
        blink.setRepeatCount(Animation.INFINITE);
        blink.setRepeatMode(Animation.REVERSE);
        startAnimation(blink);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
