package com.ralririo.bclp.ui.waybill;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

/**
 * Compresses and uploads the image at index in mSelectPath while holding the activity's monitor.
 */
class UploadPicRunnable implements Runnable {
    final ReceiptPicManagerActivity activity;
    final int index;
    final String filePath;

    UploadPicRunnable(ReceiptPicManagerActivity activity, int index, String filePath) {
        this.activity = activity;
        this.index = index;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // The lock is held until wait() releases it. So the callback's synchronized notifyAll
        // cannot run before this thread is waiting.
        synchronized (activity) {
            try {
                File file = ImageUtil.compressImage(activity.mSelectPath.get(index), activity);
                RequestApi.uploadCommonImg(activity.activityContext, file, new UploadPicCallback(this, activity.activityContext, new GsonParser(), file));
            } catch (Exception ex) {
                // A failure before the request starts is reported through the UI thread. No callback
                // will notify, so the thread ends here instead of waiting.
                activity.dialog.cancel();
                activity.runOnUiThread(new UploadErrorRunnable(this, ex));
                return;
            }

            // block until the upload callback notifies
            try {
                activity.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
