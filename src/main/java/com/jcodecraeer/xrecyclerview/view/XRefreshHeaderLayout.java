/*
 * Builds the pull-to-refresh header from four stacked children: a logo image, a same-sized sector
 * image over it, an XRefreshHeaderView that draws the line-and-circle path, and a hint text. Logo
 * and sector are positioned so their center matches the circle the drawing view paints, and
 * setRefreshStyle moves all three together when the padding changes. The public methods forward
 * drag, start, finish and hide events to the drawing view, while also updating the hint text and a
 * rotating animation on the sector.
 */
package com.jcodecraeer.xrecyclerview.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cy.ganggang.bclp.R;

public class XRefreshHeaderLayout extends FrameLayout {


    /**
     * Package-private so LogoAnimatorListener can change the visibility and background of the logo
     * and sector.
     */
    ImageView ivLogo;
    ImageView ivSector;
    private XRefreshHeaderView refreshView;
    private TextView tvRefreshDesc;

    private DisplayMetrics metrics;

    private int offsetX;
    private int logoRadius;
    private int headH;
    private int bottomPadding;

    private AnimatorSet animatorSetLogo;

    private RefreshStyle refreshStyle;

    public XRefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public XRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        setBackgroundColor(Color.WHITE);
    }

    private void initView() {
        metrics = getResources().getDisplayMetrics();
        logoRadius = (int) (15 * metrics.density);
        // Left edge that centers a 2·logoRadius-wide image on the screen width, e.g. 1080/2 - 45 =
        // 495 px at density 3; XRefreshHeaderView and XRefreshHeaderLineBg compute the same x.
        offsetX = metrics.widthPixels / 2 - logoRadius;
        bottomPadding = (int) (40 * metrics.density);   // logo 距离底部高度
        headH = (int) (80 * metrics.density);   // header 高度
        ivLogo = new ImageView(getContext());
        ivLogo.setLayoutParams(new LayoutParams(logoRadius * 2, logoRadius * 2));
        ivLogo.setX(offsetX);
        // Top edge that puts the image's center at headH - bottomPadding: at density 3, 240 - 45 -
        // 120 = 75 px, so the center is at 120 px, where the drawn circle is centered.
        ivLogo.setY(headH - logoRadius - bottomPadding);
        ivLogo.setBackgroundResource(R.drawable.x_header_logo);
        ivLogo.setVisibility(INVISIBLE);
        addView(ivLogo);

        ivSector = new ImageView(getContext());
        ivSector.setLayoutParams(new LayoutParams(logoRadius * 2, logoRadius * 2));
        ivSector.setX(offsetX);
        ivSector.setY(headH - logoRadius - bottomPadding);
        ivSector.setBackgroundResource(R.drawable.x_transparent);
        ivSector.setVisibility(INVISIBLE);
        addView(ivSector);

        // Passing headH keeps the drawing view's circle and line math on the same height; its own
        // bottom padding also defaults to 40dp.
        refreshView = new XRefreshHeaderView(getContext(), headH);
        refreshView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshView);

        tvRefreshDesc = new TextView(getContext());
        tvRefreshDesc.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvRefreshDesc.setTextColor(0xff998b98);
        tvRefreshDesc.setTextSize(14f);
        tvRefreshDesc.setGravity(Gravity.CENTER_HORIZONTAL);
        // Stays hidden unless setRefreshStyle selects Circle_And_Text, although its text is still
        // updated.
        tvRefreshDesc.setVisibility(INVISIBLE);
        addView(tvRefreshDesc);
    }


    /**
     * Rotates the sector counter-clockwise in 600 ms turns, forever (repeat count -1) and
     * restarting at 0. Each call builds a new set and overwrites the field.
     */
    private void startLogoAnim() {

        animatorSetLogo = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivSector, "rotation", 0, -360);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(600);
        animatorSetLogo.playTogether(animator);
        animatorSetLogo.addListener(new LogoAnimatorListener(this));
        animatorSetLogo.start();
    }


    /**
     * finish() lets the drawing leave its Circle phase. end() triggers the listener's
     * onAnimationEnd, which clears the sector, and nulling the field makes a second call skip the
     * animator.
     */
    public void endRefresh() {
        refreshView.finish();
        if (animatorSetLogo != null) {
            animatorSetLogo.end();
            animatorSetLogo = null;
        }
    }

    public long getRightNeedTime() {
        return refreshView.getRightNeedTime();
    }


    /**
     * Also shuts down the tick scheduler, so angle stops advancing; the last drawn frame stays
     * until reset or setCurY.
     */
    public void hideLogo() {
        ivLogo.setVisibility(INVISIBLE);
        ivSector.setVisibility(INVISIBLE);
        refreshView.stopTimer();
    }

    /**
     * Every call forces the drawing back to the Move phase. The hint reads "release to recommend"
     * when triggered and "pull down to recommend" otherwise.
     */
    public void setCurY(int y, boolean triggered) {
        refreshView.setCurY(y);
        if (triggered) {
            tvRefreshDesc.setText("松开推荐");
        } else {
            tvRefreshDesc.setText("下拉推荐");
        }
    }

    /**
     * Clears phase, angle and the finished flag in the drawing view, so the next frame is a plain
     * line.
     */
    public void setEventDown() {
        refreshView.reset();
        tvRefreshDesc.setText("下拉推荐");
    }

    /**
     * Only Circle_And_Text changes anything. It shows the hint and raises the logo with a 54dp
     * padding: at density 3, 240 - 45 - 162 = 33 px top. It also hands the same padding to the
     * drawing view so the circle stays aligned, and places the hint at 46dp = 138 px.
     */
    public void setRefreshStyle(RefreshStyle refreshStyle) {
        this.refreshStyle = refreshStyle;
        if (refreshStyle == RefreshStyle.Circle_And_Text) {
            tvRefreshDesc.setVisibility(VISIBLE);
            bottomPadding = (int) (54 * metrics.density);   // logo 距离底部高度
            ivLogo.setY(headH - logoRadius - bottomPadding);
            ivSector.setY(headH - logoRadius - bottomPadding);
            refreshView.setBottomPadding(bottomPadding);
            tvRefreshDesc.setY(46 * metrics.density);

        }
    }

    /**
     * Starts the sector rotation, switches the drawing to its Left phase with the tick timer
     * running, and sets the hint to "recommending".
     */
    public void startRefreshAnim() {
        startLogoAnim();
        refreshView.startAnim();
        tvRefreshDesc.setText("推荐中");
    }

}
