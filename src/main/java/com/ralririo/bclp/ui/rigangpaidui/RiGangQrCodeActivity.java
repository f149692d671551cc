/*
 * Shows the entry QR screen for one queue task, passed in as a Serializable RiGangCurrent.
 * initData fills the labels from the task and then calls queryData, which requests the code
 * through getQRCodeByTaskId with a QrCodeCallback2. A screen-dim wake lock is taken in onResume
 * and released in onPause. The screen therefore stays lit only while this activity is in the
 * foreground.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RiGangQrCodeBinding;
import com.cy.ganggang.bclp.binding.RiGangQrCodeBindingImpl;

import java.util.HashMap;

public class RiGangQrCodeActivity extends BaseTitleActivity{
    RiGangQrCodeBinding binding;
    public static final String ACTIVITY_START_PICK_UP_CURRENT = "lineUpCurrent";
    private RiGangCurrentResult.RiGangCurrent current;
    private PowerManager.WakeLock wakeLock;

    public static void open(Activity activity, RiGangCurrentResult.RiGangCurrent lineUpCurrent){
        Intent intent = new Intent();
        intent.setClass(activity, RiGangQrCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITY_START_PICK_UP_CURRENT, lineUpCurrent);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("进厂二维码");
        setBackImg();
    }

    @Override
    public void setBindingView(View view) {
        // The binding is built directly on the inflated view with RiGangQrCodeBindingImpl instead
        // of through DataBindingUtil.
        binding = new RiGangQrCodeBindingImpl(null, view);
    }

    @Override
    protected void initData() {
        current = (RiGangCurrentResult.RiGangCurrent)
                getIntent().getSerializableExtra(ACTIVITY_START_PICK_UP_CURRENT);
        binding.tvWarehouseName.setText(current.getWarehouseName());
        binding.tvDealId.setText(current.getDealId());
        binding.tvTruckNo.setText(current.getTruckNo());
        // The getGrassWeight and getTareWeight values share one label, each formatted with
        // formatThreeDecimals and joined by "/".
        binding.tvWeight.setText(StringUtils.formatThreeDecimals(current.getGrassWeight())
                + "/" + StringUtils.formatThreeDecimals(current.getTareWeight()));
        binding.tvGateName.setText(current.getGateName());
        binding.tvNetWeight.setText(StringUtils.formatThreeDecimals(current.getNetWeight()));
        // The material label uses the first non-empty value of sub-kind name and material name.
        // Otherwise it falls back to the kind name, which is set even if it is empty.
        if (!TextUtils.isEmpty(current.getSubKindName())) {
            binding.tvMatName.setText(current.getSubKindName());
        }else if (!TextUtils.isEmpty(current.getMatName())) {
            binding.tvMatName.setText(current.getMatName());
        }else {
            binding.tvMatName.setText(current.getKindName());
        }

        binding.tvDriverPhone.setText(current.getDriverPhone());
        // queryData runs last because it reads current, which is assigned at the start of this
        // method.
        queryData();

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_riganglineupqrcode;
    }

    @Override
    protected void initListener() {

    }

    private void queryData(){
        HashMap<String, String> parames = new HashMap<>();
        parames.put("taskId", current.getTaskId());
        // The companyId value is the same fixed string TaskActionClickListener sends.
        parames.put("companyId", "C000001000");
        RequestApi.getQRCodeByTaskId(activityContext, parames,
                new QrCodeCallback2(RiGangQrCodeActivity.this, activityContext, new GsonParser()));
    }

    public void acquireWakeLock(Context context){
        // The null check stops a second lock from being created when onResume runs again without a
        // release in between.
        if(wakeLock == null){
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            this.wakeLock = pm.newWakeLock( PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "myapp:myWakeLockTag");
            // acquire() with no timeout holds the lock until releaseWakeLock runs.
            this.wakeLock.acquire();
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        releaseWakeLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        acquireWakeLock(RiGangQrCodeActivity.this);
    }

    public void releaseWakeLock(){
        // Clearing the field after release lets acquireWakeLock create a fresh lock on the next
        // resume.
        if(this.wakeLock != null && this.wakeLock.isHeld()){
            this.wakeLock.release();
            this.wakeLock = null;
        }
    }
}
