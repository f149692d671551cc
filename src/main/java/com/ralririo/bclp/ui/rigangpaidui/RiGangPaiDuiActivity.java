/*
 * Queue landing screen. On creation it requests the user's queue info and the packing data, shows
 * the support contact if packing data is already held, and draws two QR codes from fixed
 * addresses. Its three tiles open a contact dialog, fetch the driver's current entry task, or
 * report that the service is not open yet. Results come back through UserInfoCallback,
 * PackingDataCallback and CurrentTaskCallback, each built with this activity.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.QrCodeEncoder;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ToolbarBinding;
import com.google.zxing.WriterException;

import java.util.HashMap;

public class RiGangPaiDuiActivity extends BaseTitleActivity {

    /**
     * Starts this screen from the given activity through ActivityUtils' transition helper.
     */
    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, RiGangPaiDuiActivity.class);
    }

    /**
     * Binding 对象
     */
    ToolbarBinding binding;

    @Override
    protected int getContentResId() {
        return R.layout.ri_gang_pai_dui_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置标题
        getTitleTextView().setText("日钢排队");
        // 设置返回按钮
        setBackImg();
        // 加载数据
        loadTaskData();
    }

    @Override
    protected void initData() {
        // Packing data from an earlier load; PackingDataCallback shows this page's own load.
        if (RiGangPaiDuiCommon.packingData != null) {
            binding.textTitle.setText(RiGangPaiDuiCommon.packingData.getSupportContact());
        }

        QrCodeEncoder qrCodeEncoder = new QrCodeEncoder();
        // A WriterException from either encode is only logged; if the first one throws, the second
        // image is not drawn either.
        try {
            Bitmap qrCode = qrCodeEncoder.createQrCode("https://download.example/app1");
            binding.iconShare.setImageBitmap(qrCode);
            Bitmap qrCode1 = qrCodeEncoder.createQrCode("https://download.example/app2");
            binding.iconFilter.setImageBitmap(qrCode1);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        binding.layoutCenter.setOnClickListener(this);
        binding.layoutEnd.setOnClickListener(this);
        binding.layoutStart.setOnClickListener(this);
    }

    @Override
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void onClick(View v) {
        // The base title activity sees every click before this screen's own switch on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_start:
                // 联系电话
                String supportContact = RiGangPaiDuiCommon.packingData.getSupportContact();
                // The shared packing data is read at click time, so the number shown is whatever
                // the latest packing-data load stored.
                if (!TextUtils.isEmpty(supportContact)) {
                    DialogUtil.showConfirmDialog(activityContext, "联系电话", "", "", supportContact, new DialogCloseListener(this));
                } else {
                    ToastUtil.showToast(activityContext, "暂无联系电话");
                }
                break;
            case R.id.layout_center:
                requestDriverInfo();
                break;
            case R.id.layout_end:
                ToastUtil.showToast(activityContext, "暂未开通该服务");
                break;
        }
    }

    private void requestDriverInfo() {
        DialogUtil.showLoading(activityContext, "加载中...");
        HashMap<String, Object> params = new HashMap<>();
        // The driver is identified by the logged-in user's mobile number together with the fixed
        // company id.
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        params.put("companyId", "C000001000");
        RequestApi.getEntryTaskByUser(
                activityContext,
                params,
                new CurrentTaskCallback(this, activityContext, new GsonParser())
        );
    }

    /**
     * 加载用户信息和基础数据
     */
    private void loadTaskData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userCode", UserSession.getInstance().getUser().getUserId());
        params.put("companyId", "C000001000");
        RequestApi.getQueueUserInfoByUserCode(
                this,
                params,
                new UserInfoCallback(this, this, new GsonParser())
        );
        // One map serves both requests: kind is added after the first call, so the packing-data
        // request is built from a map that also holds userCode, and companyId is put again with
        // the same value.
        params.put("kind", "TASK");
        params.put("companyId", "C000001000");
        RequestApi.getEntryPackingData(
                this,
                params,
                new PackingDataCallback(this, this, new GsonParser())
        );
    }
}
