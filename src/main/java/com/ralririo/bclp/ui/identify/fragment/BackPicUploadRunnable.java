/*
 * Compresses the fragment's first transportImages entry into a file and starts its upload. It
 * hands that file to a BackPicUploadCallback, which deletes it once the reply or failure arrives.
 * It expects transportImages to hold at least one entry.
 */
package com.ralririo.bclp.ui.identify.fragment;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ImageUtil;

import java.io.File;

class BackPicUploadRunnable implements Runnable {
    final IdentifyHaveCertificateFragment fragment;

    BackPicUploadRunnable(IdentifyHaveCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //上传运营许可证照片
        File frontFile = ImageUtil.compressImage(fragment.transportImages.get(0), fragment.getActivity());
        RequestApi.uploadCommonImg(fragment.activity, frontFile, new BackPicUploadCallback(this, fragment.activity, new GsonParser(), frontFile));
    }
}
