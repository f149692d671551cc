/*
 * Uploads one selected picture in a background thread, then waits on the activity until a reply
 * calls notifyAll. The activity's monitor is held while compressing and sending, so tasks do that
 * one at a time, and wait releases it for the next task.
 */
package com.ralririo.bclp.ui.weex;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class PicUploadTask implements Runnable {
    final WeexReceiptPicManagerActivity activity;
    final int index;
    final int round;

    PicUploadTask(WeexReceiptPicManagerActivity activity, int i) {
        this.activity = activity;
        this.index = i;
        // Captured at construction, so uploadPic bumps uploadRound before it builds the round's
        // tasks.
        this.round = activity.uploadRound;
    }

    @Override
    public void run() {
        synchronized (activity) {
            // A task of an earlier round ends here without compressing or sending anything.
            if (round != activity.uploadRound) {
                return;
            }
            try {
                File file = ImageUtil.compressImage(activity.mSelectPath.get(index), activity);
                RequestApi.uploadReceiptImg(activity.activityContext, file, new UploadPicCallback(this, activity.activityContext, new GsonParser(),file));
            } catch (final Exception e) {
                activity.dialog.cancel();
                activity.runOnUiThread(new ShowErrorRunnable(this, e));
                return;
            }
            try {
                // Woken by notifyAll from any UploadPicCallback reply, not only this task's own.
                activity.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
