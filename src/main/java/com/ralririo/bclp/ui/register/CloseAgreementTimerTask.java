/*
 * Closes the agreement screen from a java.util.Timer, whose tasks run on a background thread, by
 * posting a FinishActivityTask to the activity's UI thread.
 */
package com.ralririo.bclp.ui.register;

import java.util.TimerTask;

/**
 * 关闭协议的定时任务
 */
class CloseAgreementTimerTask extends TimerTask {
    final ProtocalRegisterActivity activity;

    CloseAgreementTimerTask(ProtocalRegisterActivity protocalRegisterActivity) {
        activity = protocalRegisterActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new FinishActivityTask(CloseAgreementTimerTask.this));
    }
}
