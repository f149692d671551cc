/*
 * Encodes the string returned by a request as a QR code bitmap and shows it in the activity's
 * image view. Only code 100 draws anything. Other codes, encoding errors and network failures are
 * ignored or printed, and the image view keeps whatever it showed before.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.ralririo.bclp.net.ResultCallback;
import com.google.zxing.WriterException;

import b.d.a.a.b.f;
import okhttp3.Call;

class QrCodeCallback2 extends ResultCallback<StringResult> {
    final RiGangQrCodeActivity activity;

    QrCodeCallback2(RiGangQrCodeActivity activity, Context context, f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult result, int id) {
        if (result.getCode() == 100) {
            QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
            try {
                // The data string is encoded as it stands; a WriterException here skips the
                // setImageBitmap call.
                Bitmap qrcode = qrCodeEncoder.createQrCode(result.getData());
                activity.binding.ivQrCode.setImageBitmap(qrcode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
