/*
 * Timer tick that hands each countdown update to the activity's main thread through a
 * TimeUpdateTask.
 */
package com.ralririo.bclp.ui.qiangdan;

import java.util.TimerTask;

class CountDownTimerTask extends TimerTask {
    final WeexPageQiangDanActivity activity;

    CountDownTimerTask(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() { //每次需要执行的代码放到这里面。
        activity.runOnUiThread(new TimeUpdateTask(this));
    }
}
