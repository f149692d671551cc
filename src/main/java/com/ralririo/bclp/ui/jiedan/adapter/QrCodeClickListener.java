/*
 * Builds a QR code from the record's company id and plan number and shows it in the adapter's
 * photo dialog, captioned with the plan number.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.google.zxing.WriterException;

class QrCodeClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    QrCodeClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        QrCodeEncoder encoder = new QrCodeEncoder();
        try {
            // The payload is companyId, then '#', then planNo; for example, company "C01" and plan
            // "P9" encode "C01#P9". A WriterException is only printed, and no dialog appears.
            Bitmap bitmap = encoder.createQrCode(info.getCompanyId() + "#" + info.getPlanNo());
            adapter.showPhotoDialog(bitmap, "调度单号：" + info.getPlanNo());
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
