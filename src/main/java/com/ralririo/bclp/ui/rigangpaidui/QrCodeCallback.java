/*
 * Turns the string returned for the detail screen into a QR code bitmap with QrCodeEncoder and
 * passes it to showQrDialog. Only code 100 is handled. An encoding error or a failed call prints
 * the trace and shows no dialog.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.google.zxing.WriterException;

import b.d.a.a.b.f;
import okhttp3.Call;

class QrCodeCallback extends ResultCallback<StringResult> {
    final RiGangPaiDuiDetailActivity activity;

    QrCodeCallback(RiGangPaiDuiDetailActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult data, int id) {
        // Other codes are dropped with no message to the user.
        if (data.getCode() == 100){
            QrCodeEncoder encoder = new QrCodeEncoder();
            try {
                Bitmap bitmap = encoder.createQrCode(data.getData());
                activity.showQrDialog(bitmap);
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
