package com.megabox.android.slide;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * Stand-in for SlideBackActivity, written from the app's calls: an AppCompatActivity where a swipe
 * that starts at the left edge and moves right a third of the screen goes back (onBackPressed),
 * unless setSlideable(false).
 */
public class SlideBackActivity extends AppCompatActivity {

    private boolean slideable = true;
    private float downX = -1;

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slideable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0) {
                boolean back = ev.getX() - downX >= getResources().getDisplayMetrics().widthPixels / 3f;
                downX = -1;
                if (back) {
                    onBackPressed();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
