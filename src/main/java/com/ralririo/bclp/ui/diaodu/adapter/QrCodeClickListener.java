/*
 * Encodes an entry's company id and plan number into a QR code bitmap and shows it in the owner's
 * photo dialog, titled with the plan number. If encoding throws WriterException, the stack trace
 * is printed and no dialog appears.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.google.zxing.WriterException;

class QrCodeClickListener implements View.OnClickListener {
    final DiaoDuHistoryAdapter owner;
    final DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo info;

    QrCodeClickListener(DiaoDuHistoryAdapter owner, DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        QrCodeEncoder encoder = new QrCodeEncoder();
        try {
            // The code content is "<companyId>#<planNo>"
            Bitmap bitmap = encoder.createQrCode(info.getCompanyId() + "#" + info.getPlanNo());
            owner.showPhotoDialog(bitmap, "调度单号：" + info.getPlanNo());
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
