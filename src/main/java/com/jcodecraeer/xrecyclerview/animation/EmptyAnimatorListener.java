/*
 * Implements all four Animator.AnimatorListener callbacks as empty methods, so a subclass such as
 * LogoAnimatorListener overrides only the events it needs and silently ignores the rest.
 */
package com.jcodecraeer.xrecyclerview.animation;

import android.animation.Animator;

/**
 * EmptyAnimatorListener override nothing but avoid forget
 * what can override
 *
 * @see android.animation.Animator.AnimatorListener
 */
public class EmptyAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
