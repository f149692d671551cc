/*
 * Does one tick's work on the UI thread: it removes expired entries, then binds the list again so
 * the adapter shows the change.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

class UiTickRunnable implements Runnable {
    final TickTask task;

    UiTickRunnable(TickTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.fragment.removeExpiredItems();
        this.task.fragment.adapter.setData(this.task.fragment.infos);
    }
}
