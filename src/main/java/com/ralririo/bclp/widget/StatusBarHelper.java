package com.ralririo.bclp.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the status bar of an activity with a translucent status bar: a view of the bar's height
 * is laid at the top of the window's decor and coloured. getConfig() gives the bar's height for
 * the padding of the content below it.
 */
public class StatusBarHelper {

    /** Sizes of the system bars. */
    public static class Config {
        private final int statusBarHeight;

        Config(Resources resources) {
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }

    private final Config config;
    private final View tintView;

    public StatusBarHelper(Activity activity) {
        config = new Config(activity.getResources());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    public Config getConfig() {
        return config;
    }

    public void setTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        setTintEnabled(enabled);
    }

    public void setTintColor(int color) {
        tintView.setBackgroundColor(color);
    }

    public void setTintDrawable(Drawable drawable) {
        tintView.setBackground(drawable);
    }

    public void setStatusBarTintDrawable(Drawable drawable) {
        setTintDrawable(drawable);
    }
}
