/*
 * Compresses the image at filePath, then uploads the compressed file. The task passes itself to
 * UploadPicCallback so the reply can reach the activity and the original path.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class PicUploadTask implements Runnable {
    final String filePath;
    final AddCarActivity activity;

    PicUploadTask(AddCarActivity addCarActivity, String filePath) {
        this.activity = addCarActivity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        File compressedFile = ImageUtil.compressImage(filePath, activity.activityContext);
        RequestApi.uploadDrivingPhotos(activity.activityContext, compressedFile, new UploadPicCallback(this, activity.activityContext, new GsonParser()));
    }
}
