/*
 * Runnable that the timer task posts to the UI thread, where it finishes the activity held by that
 * timer task.
 */
package com.ralririo.bclp.ui.register;

class FinishActivityTask implements Runnable{
    final CloseAgreementTimerTask timerTask;

    FinishActivityTask(CloseAgreementTimerTask closeAgreementTimerTask) {
        timerTask = closeAgreementTimerTask;
    }

    @Override
    public void run() {
        timerTask.activity.finish();
    }
}
