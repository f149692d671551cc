/*
 * Opens the driver QR-code screen with ActivityUtils' transition when the header's QR tile is
 * tapped. The index adapter's context must be an Activity for the cast.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.qrcode.QrCodeDriverActivity;
import com.ralririo.bclp.utils.ActivityUtils;

/**
 * 二维码点击
 */
class QrCodeClickListener implements View.OnClickListener {

    private final IndexAdapter adapter;

    QrCodeClickListener(IndexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivityWithTransition((Activity) adapter.context, QrCodeDriverActivity.class);
    }
}
