/*
 * Shows the details of one line-up entry passed in the intent, together with a QR code built from
 * the same values. Only the labels differ between pick-up and other entries. The kind text is
 * chosen once for the view and read back for the QR content, so the two always match.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityQrcodeBinding;
import com.google.zxing.WriterException;

public class QrCodeActivity extends BaseTitleActivity {

    private ActivityQrcodeBinding binding;
    /**
     * Extra key for the Serializable LineUpCurrent; initData reads the entry under this key and
     * dereferences it right away.
     */
    public static final String ACTIVITY_START_PICK_UP_CURRENT = "lineUpCurrent";
    private LineUpCurrentResult.LineUpCurrent lineUpCurrent;

    @Override
    protected void initData() {
        lineUpCurrent = (LineUpCurrentResult.LineUpCurrent) getIntent().getSerializableExtra(ACTIVITY_START_PICK_UP_CURRENT);

        binding.tvWarehouse.setText(lineUpCurrent.getWarehouseName());
        // Only these two labels depend on the task type; the values and the QR content are built
        // the same way for both.
        if (lineUpCurrent.isPickUpTask()) {
            binding.tvDealIdLabel.setText("发运号");
            binding.tvWeightLabel.setText("毛/皮重");
        } else {
            binding.tvDealIdLabel.setText("预报号");
            binding.tvWeightLabel.setText("总/皮重");
        }
        binding.tvDealId.setText(lineUpCurrent.getDealId());
        binding.tvTruckNo.setText(lineUpCurrent.getTruckNo());
        // Gross and tare are joined by a slash; gross 40 and tare 15 show as 40/15.
        binding.tvWeight.setText(lineUpCurrent.getGrassWeight() + "/" + lineUpCurrent.getTareWeight());
        binding.tvGate.setText(lineUpCurrent.getGateName());
        // Kind prefers subKindName, then matName, then kindName.
        if (!TextUtils.isEmpty(lineUpCurrent.getSubKindName())) {
            binding.tvKind.setText(lineUpCurrent.getSubKindName());
        } else if (!TextUtils.isEmpty(lineUpCurrent.getMatName())) {
            binding.tvKind.setText(lineUpCurrent.getMatName());
        } else {
            binding.tvKind.setText(lineUpCurrent.getKindName());
        }
        binding.tvDriverPhone.setText(lineUpCurrent.getDriverPhone());

        QrCodeEncoder qr = new QrCodeEncoder();

        String warehouseName = lineUpCurrent.getWarehouseName();
        String dealId = lineUpCurrent.getDealId();
        String truckNo = lineUpCurrent.getTruckNo();
        String gate=lineUpCurrent.getGateName();
        String driverphone=lineUpCurrent.getDriverPhone();
        // Read back from the view so the QR carries the same fallback choice made above.
        String kind=binding.tvKind.getText().toString();
        String weight=lineUpCurrent.getGrassWeight() + "/" + lineUpCurrent.getTareWeight();
        // The seven values are joined by commas in a fixed order: warehouse, deal id, truck
        // number, gate, driver phone, kind, weight. A null value appears as the text null.
        String contentStr =warehouseName+","+
                dealId+","+truckNo+","+gate+","+driverphone+","+kind+","+weight;
        try {
            Bitmap bitmap = qr.createQrCode(contentStr);

            binding.ivQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("进厂二维码");
        setBackImg();

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    /**
     * Passes the entry as a Serializable extra under ACTIVITY_START_PICK_UP_CURRENT for initData
     * to read.
     */
    public static void open(Activity activity, LineUpCurrentResult.LineUpCurrent lineUpCurrent) {
        Intent intent = new Intent();
        intent.setClass(activity, QrCodeActivity.class);
        Bundle b = new Bundle();
        b.putSerializable(ACTIVITY_START_PICK_UP_CURRENT, lineUpCurrent);
        intent.putExtras(b);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }
}
