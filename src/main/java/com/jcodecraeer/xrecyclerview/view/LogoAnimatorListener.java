/*
 * Shows and hides the header logo around the sector's rotation animation. When the animation
 * starts, it makes both images visible and gives the sector its drawable. When the animation ends,
 * it sets the sector back to a transparent background. It reaches the images through the layout's
 * package-private fields.
 */
package com.jcodecraeer.xrecyclerview.view;

import android.animation.Animator;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.jcodecraeer.xrecyclerview.animation.EmptyAnimatorListener;

class LogoAnimatorListener extends EmptyAnimatorListener {

    final XRefreshHeaderLayout layout;

    LogoAnimatorListener(XRefreshHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.ivSector.setBackgroundResource(R.drawable.x_transparent);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.ivSector.setVisibility(View.VISIBLE);
        layout.ivLogo.setVisibility(View.VISIBLE);
        layout.ivSector.setBackgroundResource(R.drawable.x_header_white_corn);
    }
}
