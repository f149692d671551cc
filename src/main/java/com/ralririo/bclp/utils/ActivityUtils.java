/*
 * Every plain start, including openActivity and both startActivity overloads, ends in
 * startActivityWithIntent, which starts the screen and then swaps in a slide-in, fade-out
 * transition. startActivityAndFinish can bypass that transition, and then finishes the caller. The
 * photo detail openers build their intent with LookPhotoDetailActivity and hand it to
 * startFromView for a scale-up from the tapped view.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.ralririo.bclp.ui.photo.LookPhotoDetailActivity;

/**
 * Starting screens (with a slide transition), keyboard and screen size helpers.
 */
public class ActivityUtils {

    public static void startActivityWithIntent(Context context, Intent intent) {
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so other contexts keep the system's
        // default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    public static void startActivityWithTransition(Context context, Class<?> cls) {
        startActivityWithIntent(context, new Intent(context, cls));
    }

    public static void openActivity(Context context, Class<?> cls) {
        startActivityWithTransition(context, cls);
    }

    public static void startActivity(Context context, Intent intent) {
        startActivityWithIntent(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivityWithTransition(context, cls);
    }

    /** Starts cls, with a transition when asked, and closes the activity. */
    public static void startActivityAndFinish(Activity activity, Class<?> cls, boolean withTransition) {
        if (withTransition) {
            startActivityWithTransition(activity, cls);
        } else {
            // Started directly, so the system default transition is used.
            activity.startActivity(new Intent(activity, cls));
        }
        // Finishing after the start removes the caller from the back stack, so Back does not
        // return to it.
        activity.finish();
    }

    /** Opens a photo full screen, growing out of the view that shows it. */
    public static void openPhotoDetail(Activity activity, View view, String path) {
        startFromView(activity, view, LookPhotoDetailActivity.getIntent(activity, path));
    }

    /** As openPhotoDetail; showDelete shows the delete button. */
    public static void openPhotoDetailWithFlag(Activity activity, View view, String path, boolean showDelete) {
        startFromView(activity, view, LookPhotoDetailActivity.getIntent(activity, path, showDelete));
    }

    private static void startFromView(Activity activity, View view, Intent intent) {
        // Starts at the view's top-left (0, 0) with its full size, so the screen grows out of that
        // exact area.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    public static void hideKeyboard(Context context) {
        KeyboardUtils.hideKeyboard(context);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
