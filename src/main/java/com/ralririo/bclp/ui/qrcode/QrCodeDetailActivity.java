/*
 * Shows one weighing record as a QR code plus text fields, and the action button sends the same
 * record to the server. The record arrives as a serialized QrCodeInfo under KEY_QRCODEINFO, the
 * way open puts it there. Both server outcomes end in exit, which posts CloseActivityEvent; the
 * input screen finishes when it receives that event.
 */
package com.ralririo.bclp.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.cy.ganggang.bclp.R;
import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.bean.QrCodeInfo;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.ralririo.bclp.session.UserSession;
import com.cy.ganggang.bclp.binding.ActionItemBinding;
import com.google.zxing.WriterException;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class QrCodeDetailActivity extends BaseTitleActivity{

    public final static String KEY_QRCODEINFO = "QrCodeInfo";

    ActionItemBinding binding;

    QrCodeInfo info;

    public static void open(Activity activity, QrCodeInfo qrCodeInfo){
        Intent intent = new Intent(activity, QrCodeDetailActivity.class);
        intent.putExtra(KEY_QRCODEINFO, qrCodeInfo);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Posts the close event, removes this activity through the application's removeActivty and
     * turns off the transition animation.
     */
    public void exit(){
        EventBus.getDefault().post(new CloseActivityEvent());
        BaseApplication.getInstance().removeActivty(this);
        QrCodeDetailActivity.this.overridePendingTransition(0, 0);
    }

    @Override
    protected int getContentResId() {
        return 2131427611;
    }

    @Override
    protected void initData() {
        // Precondition: the intent must carry a QrCodeInfo, as open supplies; without one, info is
        // null.
        info = (QrCodeInfo)getIntent().getSerializableExtra(KEY_QRCODEINFO);
        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
        // The QR payload is five comma-joined fields in the order plate, business id, gross, tare,
        // net, for example "A12345,B001,30,10,20".
        String content = info.plateNumber + "," + info.businessId + "," + info.grossWeight +","+ info.tareWeight+","+info.netWeight;
        try {
            Bitmap qrBitmap = qrCodeEncoder.createQrCode(content);
            binding.iconImage.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            // If encoding fails, the image stays empty but the text fields are still filled.
            e.printStackTrace();
        }
        binding.textOne.setText(info.businessId);
        binding.textTwo.setText(info.plateNumber);
        // Weights are shown as they were entered, with a "t" appended.
        binding.textThree.setText(info.grossWeight + "t");
        binding.textFive.setText(info.tareWeight + "t");
        binding.textFour.setText(info.netWeight + "t");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.action_button_3:
                DialogUtil.showLoading(this, "加载中...");
                Map<String, Object> params = new HashMap<>();
                // Saves the same fields as the QR payload, with the session user's code sent as
                // both driverId and createId.
                params.put("driverId", UserSession.getInstance().getUser().getUserCode());
                params.put("businessNo", info.businessId);
                params.put("grossWeight", info.grossWeight);
                params.put("tareWeight", info.tareWeight);
                params.put("netWeight", info.netWeight);
                params.put("createId", UserSession.getInstance().getUser().getUserCode());
                params.put("plateNumber", info.plateNumber);
                RequestApi.saveInfoCode(this, params,
                        new QrCodeResultCallback(this, this, new GsonParser()));
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("二维码扫描");
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
