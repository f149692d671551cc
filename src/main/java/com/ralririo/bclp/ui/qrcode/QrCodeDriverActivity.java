/*
 * Shows a QR code. It encodes the text that open passes under MES_SHOW, or the session user's
 * mobile number when that extra is missing or empty. All the work happens in initView, which uses
 * the binding, so setBindingView must have bound the layout before it runs.
 */
package com.ralririo.bclp.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.ralririo.bclp.session.UserSession;
import com.cy.ganggang.bclp.binding.ImageTextBinding;
import com.google.zxing.WriterException;

public class QrCodeDriverActivity extends BaseTitleActivity {

    ImageTextBinding binding;

    public static final String MES_SHOW  = "messageShow" ; // 添加参数

    public static void open(Activity activity, String message){
        Intent intent = new Intent(activity, QrCodeDriverActivity.class);
        intent.putExtra(MES_SHOW, message);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return 2131427612;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("二维码");
        setBackImg();
        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
        //显示手机号
        String showQrCode = "";
        // TextUtils.isEmpty treats null and "" the same way, so a missing extra also falls back to
        // the mobile number.
        if(TextUtils.isEmpty(getIntent().getStringExtra(MES_SHOW))) {
            showQrCode = UserSession.getInstance().getUser().getMobile();
        }else {
            // The label text changes only when a custom message is shown.
            binding.labelText.setText("用户身份及调度信息");
            showQrCode = getIntent().getStringExtra(MES_SHOW);
        }
        try {
            Bitmap qrBitmap = qrCodeEncoder.createQrCode(showQrCode);
            binding.iconImage.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            // If encoding fails, the image is simply left blank.
            e.printStackTrace();
        }
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
