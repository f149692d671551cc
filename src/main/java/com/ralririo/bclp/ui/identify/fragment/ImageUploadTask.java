/*
 * Compresses one picked image and uploads it for driver identity. The compressed file goes to
 * UploadPicCallback, which stores the returned server path on the fragment according to the
 * event's image type.
 */
package com.ralririo.bclp.ui.identify.fragment;

import com.ralririo.bclp.event.ImageEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class ImageUploadTask implements Runnable {
    final ImageEvent event;
    final DriverIdentifyFragment fragment;

    ImageUploadTask(DriverIdentifyFragment fragment, ImageEvent event){
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        File imageFile = ImageUtil.compressImage(event.imagePath, fragment.getActivity());
        RequestApi.uploadDriverInfoImg(fragment.activity, imageFile, new UploadPicCallback(this, fragment.activity, new GsonParser(), imageFile));
    }
}
