/*
 * Handles the save request from the detail screen. Success and failure both call exit, so the
 * screen closes whatever the outcome, and the response is never inspected.
 */
package com.ralririo.bclp.ui.qrcode;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.QrCodeResult;

import okhttp3.Call;

class QrCodeResultCallback extends ResultCallback<QrCodeResult> {

    final QrCodeDetailActivity activity;

    QrCodeResultCallback(QrCodeDetailActivity activity, Context context, f request){
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(QrCodeResult qrCodeResult, int id) {
        activity.exit();
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        activity.exit();
    }
}
