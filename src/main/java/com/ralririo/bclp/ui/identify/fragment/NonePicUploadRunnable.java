/*
 * Compresses the fragment's first idCardImages entry into a file and starts uploading it. It hands
 * the file to a NonePicUploadCallback, which deletes it when the request succeeds or fails.
 */
package com.ralririo.bclp.ui.identify.fragment;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class NonePicUploadRunnable implements Runnable {
    final IdentifyNoneCertificateFragment fragment;

    NonePicUploadRunnable(IdentifyNoneCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        File file = ImageUtil.compressImage(fragment.idCardImages.get(0), fragment.getActivity());
        RequestApi.uploadCommonImg(fragment.activity, file, new NonePicUploadCallback(this, fragment.activity, new GsonParser(), file));
    }
}
