/*
 * Scrolls the detail activity's scroll view fully to its bottom with fullScroll(View.FOCUS_DOWN)
 * each time it runs.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {
    final RiGangPaiDuiDetailActivity activity;

    ScrollToBottomRunnable(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
