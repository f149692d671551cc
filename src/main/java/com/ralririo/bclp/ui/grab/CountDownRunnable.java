/*
 * One UI-thread tick: shift the activity's clock by a second, then redraw its bottom bar.
 */
package com.ralririo.bclp.ui.grab;

class CountDownRunnable implements Runnable {

    final CountDownTask task;

    CountDownRunnable(CountDownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.setTime();
        task.activity.setBottomByStatus();
    }
}
