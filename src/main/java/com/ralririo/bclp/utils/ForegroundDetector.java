package com.ralririo.bclp.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground and when it goes to the background. A
 * pause only counts as going to the background if no screen resumes within a short delay, so
 * moving from one screen to the next is no background trip.
 */
public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private static final long CHECK_DELAY = 500;

    boolean foreground;
    boolean stopped = true;
    final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable check;

    /** Registers a detector with the application, which a process creates once, and returns it. */
    public static ForegroundDetector init(Application application) {
        ForegroundDetector detector = new ForegroundDetector();
        application.registerActivityLifecycleCallbacks(detector);
        return detector;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        stopped = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            DebugLog.error("went foreground", "went foreground");
            for (ForegroundListener listener : listeners) {
                try {
                    listener.onForeground();
                } catch (Exception exception) {
                    DebugLog.error("Listener threw exception!", "Listener threw exception!");
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        stopped = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        check = new BackgroundChecker(this);
        handler.postDelayed(check, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
