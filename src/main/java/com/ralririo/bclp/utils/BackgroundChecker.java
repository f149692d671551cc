/*
 * Runnable that decides whether the app has really gone to the background, using the foreground
 * and stopped flags it shares with a ForegroundDetector. Only when both flags are set does it
 * clear foreground and notify each registered listener.
 */
package com.ralririo.bclp.utils;

class BackgroundChecker implements Runnable {

    final ForegroundDetector watcher;

    BackgroundChecker(ForegroundDetector foregroundDetector) {
        watcher = foregroundDetector;
    }

    @Override
    public void run() {
        if (watcher.foreground && watcher.stopped) {
            watcher.foreground = false;
            DebugLog.error("went background", "went background");
            for (ForegroundDetector.ForegroundListener foregroundListener : watcher.listeners) {
                // Each listener runs in its own try, so one that throws is logged and the rest are
                // still told.
                try {
                    foregroundListener.onBackground();
                } catch (Exception exception) {
                    DebugLog.error("Listener threw exception!", "Listener threw exception!");
                }
            }

        } else {
            DebugLog.error("still foreground", "still foreground");
        }
    }
}
