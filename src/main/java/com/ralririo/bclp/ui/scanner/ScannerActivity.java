/*
 * Opens the camera once the preview surface exists, tries to decode a QR code from every preview
 * frame, and releases the camera when the surface goes away or a usable code is found. The camera,
 * its preview callback and the reader are shared by the SurfaceHolder callbacks and
 * onPreviewFrame. onScanned picks the result: five comma-separated fields open
 * QrCodeDetailActivity and close this screen, and anything else is shown in the hint text.
 */
package com.ralririo.bclp.ui.scanner;

import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.bean.QrCodeInfo;
import com.ralririo.bclp.ui.qrcode.QrCodeDetailActivity;
import com.ralririo.bclp.ui.qrcode.QrCodeInputActivity;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityVideoBinding;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫一扫: shows the camera preview and decodes QR codes from its frames. A weighing code
 * ("plate,businessId,gross,tare,net", as QrCodeDetailActivity encodes it) opens its detail; the
 * hint text opens QrCodeInputActivity for entering the data by hand.
 */
public class ScannerActivity extends BaseTitleActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    ActivityVideoBinding binding;
    private Camera camera;
    /**
     * One reader is reused for every frame and reset after each decode attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected int getContentResId() {
        return R.layout.scanner_act;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        getTitleTextView().setText("扫一扫");
        binding.hintText.setText("将二维码放入框内即可自动扫描，点此手动输入");
        // Opening the camera waits for surfaceCreated, because the preview needs a ready surface.
        binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.hintText) {
            QrCodeInputActivity.open(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            ToastUtil.showToast(activityContext, "无法打开相机，请检查相机权限");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The whole frame is passed in with no crop. Its leading luminance bytes serve as the grey
        // image.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // decode throws NotFoundException when the frame has no code, and that exception is
            // simply skipped.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            onScanned(result.getText());
        } catch (NotFoundException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }

    void onScanned(String text) {
        // String.split drops trailing empty fields. "A1,B2,10,4,6" gives five parts and opens the
        // detail, while "A1,B2,10,4," gives four and is only shown as text.
        String[] parts = text.split(",");
        if (parts.length != 5) {
            binding.hintText.setText(text);
            return;
        }
        // The camera is released first so no further frames reach onScanned after the detail is
        // opened.
        releaseCamera();
        QrCodeInfo info = new QrCodeInfo();
        info.plateNumber = parts[0];
        info.businessId = parts[1];
        info.grossWeight = parts[2];
        info.tareWeight = parts[3];
        info.netWeight = parts[4];
        QrCodeDetailActivity.open(this, info);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview callback is cleared before the preview stops, so no frame is delivered
            // while the camera is being torn down.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Clearing the field makes repeated releases from onScanned and surfaceDestroyed do
            // nothing.
            camera = null;
        }
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
