package com.ralririo.bclp.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Draws the eye to a view with an endless pulse (grow and shrink around its centre).
 */
public class ViewAnimUtil {

    public static void animate(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void startAnimation(View view) {
        animate(view);
    }

    public static void startAnim(View view) {
        animate(view);
    }
}
