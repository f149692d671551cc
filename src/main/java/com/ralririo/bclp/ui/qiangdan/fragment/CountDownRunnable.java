/*
 * Once per timer tick, on the UI thread, moves every list entry's countdown on by one second and
 * then redraws the list.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

class CountDownRunnable implements Runnable{

    final CountDownTask task;

    CountDownRunnable(CountDownTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.updateCountDownTimes();
        task.fragment.adapter.notifyDataSetChanged();
    }
}
