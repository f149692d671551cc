/*
 * Compresses the fragment's first licenseImages entry and uploads it, relying on at least one
 * entry being present. The compressed file is passed to a FrontPicUploadCallback, which deletes it
 * after the request ends.
 */
package com.ralririo.bclp.ui.identify.fragment;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class FrontPicUploadRunnable implements Runnable {
    final IdentifyHaveCertificateFragment fragment;

    FrontPicUploadRunnable(IdentifyHaveCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //上传营业执照照片
        File frontFile = ImageUtil.compressImage(fragment.licenseImages.get(0), fragment.getActivity());
        RequestApi.uploadCommonImg(fragment.activity, frontFile, new FrontPicUploadCallback(this, fragment.activity, new GsonParser(), frontFile));
    }
}
