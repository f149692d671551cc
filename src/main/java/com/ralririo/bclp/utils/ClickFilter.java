/*
 * Debounces clicks app-wide with one shared timestamp.
 */
package com.ralririo.bclp.utils;

public class ClickFilter {

    private static final long FAST_CLICK_DELAY_TIME = 1500;  // 快速点击间隔
    private static long lastClickTime;

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();    // 当前系统时间
        long intervalTime = currentTime - lastClickTime;  // 与上次点击的时间间隔
        DebugLog.info("ClickTime", intervalTime + "");
        // The window counts from the last accepted click, not the last call. Example: after a
        // click accepted at t, calls at t+800 and t+1400 are rejected and t+1600 is accepted. A
        // zero or negative interval is accepted and resets the timestamp.
        if (FAST_CLICK_DELAY_TIME > intervalTime && 0 < intervalTime) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }

    }

}
