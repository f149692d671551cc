/*
 * Shows the detail of one bid and lets an eligible user enter an offer, while a Weex instance
 * renders the page body. open packs the tender number, status, countdown and offer values into
 * intent extras. initView reads them, lays out the offer sections by status and company type, and
 * starts a Timer that runs CountdownTimerTask every 1000 ms. setTime lowers countDown by 1000 per
 * call; once it drops below zero, it either reopens this screen with the next status or finishes
 * it, so a new status is shown by a fresh activity instance. Activity lifecycle calls are
 * forwarded to the Weex instance, and Weex JS calls arrive through onEventMainThread.
 */
package com.ralririo.bclp.ui.jingjia;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JingJiaDeleteEvent;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FormBinding;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class WeexPageJingJiaActivity extends BaseTitleActivity {
    WXSDKInstance weexInstance;
    /**
     * Intent extra keys that open writes and that initView and setTime read back.
     */
    public static final String KEY_TENDER = "tenderNo";
    String tenderNo;
    public static final String KEY_COMPANY_ID = "companyID";
    public static final String KEY_SETTLE_TYPE = "settleType";
    public static final String TIME = "countDownTime";
    public static final String STATUS = "status";
    public static final String PRICE = "price";
    public static final String TRAIN_NUM = "offerTrainNum";
    public static final String VEHICLENO = "vehicle_no";
    public static final String TIME_JING_JIA = "jingJiaTime";




    private boolean paused; // to prevent the callback of js will be invoked when the activity not in the valid lifecycle.
    LoadingDialog loadingDialog;

    /**
     * Stores every argument in the intent under the keys above. time and jingJiaTime are longs and
     * are read back with a default of 0 when absent. setTime also calls this to restart the screen
     * with a new status.
     */
    public static void open(Activity context, String tenderNo, String status, long time, String companyId, String settleType, long jingJiaTime, String price, String trainNum, String vehicleNo) {
        Intent intent = new Intent(context, WeexPageJingJiaActivity.class);
        intent.putExtra(STATUS, status);
        intent.putExtra(KEY_TENDER, tenderNo);
        intent.putExtra(KEY_COMPANY_ID, companyId);
        intent.putExtra(KEY_SETTLE_TYPE, settleType);
        intent.putExtra(TIME_JING_JIA, jingJiaTime);
        intent.putExtra(TIME, time);
        intent.putExtra(PRICE, price);
        intent.putExtra(TRAIN_NUM, trainNum);
        intent.putExtra(VEHICLENO, vehicleNo);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.jing_jia_detail_act;
    }


    @Override
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // paused gates only the goBack JS event. The Weex instance receives the same pause,
        // resume, stop and destroy notifications as the activity.
        paused = true;
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
        // Cancelling the timer here stops its 1000 ms task when the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    FormBinding binding;
    /**
     * Remaining time that setTime displays and lowers by 1000 per call; a value below zero
     * triggers the status transition.
     */
    long countDown;
    String tenderStatus;
    String price = "";
    private String trainNum = "";
    private String vehicleNo = "";

    String settleType;
    String companyId;

    @Override
    protected void initView(Bundle instanceState) {
        setBackImg();
        getTitleTextView().setText("竞价详情");
        loadingDialog = new LoadingDialog(this, "加载中...");
        // Each value is taken from the intent only while it is still zero or empty. A value
        // already set on this instance is therefore kept instead of overwritten.
        countDown = 0 == countDown ? getIntent().getLongExtra(TIME, 0) : countDown;
        tenderStatus = TextUtils.isEmpty(tenderStatus) ? getIntent().getStringExtra(STATUS) : tenderStatus;
        settleType = TextUtils.isEmpty(settleType) ? getIntent().getStringExtra(KEY_SETTLE_TYPE) : settleType;
        tenderNo = TextUtils.isEmpty(tenderNo) ? getIntent().getStringExtra(KEY_TENDER) : tenderNo;
        companyId = TextUtils.isEmpty(companyId) ? getIntent().getStringExtra(KEY_COMPANY_ID) : companyId;
        price = TextUtils.isEmpty(price) ? getIntent().getStringExtra(PRICE) : price;
        trainNum = TextUtils.isEmpty(trainNum) ? getIntent().getStringExtra(TRAIN_NUM) : trainNum;
        vehicleNo = TextUtils.isEmpty(vehicleNo) ? getIntent().getStringExtra(VEHICLENO) : vehicleNo;

        // A timer is started only when none exists, so a repeated initView does not stack
        // countdown tasks.
        if (null == timer) {
            startTimer();
        }
        // A settleType of "10" gets the tax-inclusive price hint; every other value, including
        // null, gets the tax-exclusive one.
        if ("10".equals(settleType)) {
            binding.editOne.setHint("请输入含税金额（元/吨）");
        } else {
            binding.editOne.setHint("请输入不含税金额（元/吨）");
        }
        binding.editOne.setText(price);
        binding.editTwo.setText(trainNum);
        // The status decides which offer sections show. JJZZ10 and JJZZ40 hide all four sections,
        // JJZZ20 and JJZZ30 show the offer inputs, and JJZZ50 and JJZZ60 hide everything. Any
        // other code leaves the layout's own visibility.
        switch (tenderStatus) {
            case "JJZZ10": // 未开始
            case "JJZZ40": // 待确认
                binding.layoutTwo.setVisibility(View.GONE);
                binding.relativeLayoutTwo.setVisibility(View.GONE);
                {
                    binding.relativeLayoutThree.setVisibility(View.GONE);
                    binding.relativeLayoutOne.setVisibility(View.GONE);
                }
                break;
            case "JJZZ20": // 竞价中
            case "JJZZ30": // 已出价
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
                // For company type YHLX20 the vehicle row replaces relativeLayoutThree. Its label
                // takes the vehicle number passed in, or loadOffers fills it when none was passed.
                if (UserSession.getInstance().getUser().getCompanyType().equals("YHLX20")) {
                    binding.relativeLayoutThree.setVisibility(View.GONE);
                    binding.relativeLayoutOne.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(vehicleNo)) {
                        loadOffers(binding.labelThree);
                    } else {
                        binding.labelThree.setText(vehicleNo);
                    }
                } else {
                    binding.relativeLayoutThree.setVisibility(View.VISIBLE);
                    binding.relativeLayoutOne.setVisibility(View.GONE);
                }
                break;
            case "JJZZ50": // 竞价成功
            case "JJZZ60": // 竞价失败
                binding.layoutTwo.setVisibility(View.GONE);
                binding.relativeLayoutTwo.setVisibility(View.GONE);
                binding.relativeLayoutThree.setVisibility(View.GONE);
                binding.relativeLayoutOne.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        // The Weex instance follows this activity's lifecycle, and WeexRenderListener adds its
        // root view to layoutThree.
        weexInstance = new WXSDKInstance(this);
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexRenderListener(this));
        // If the engine is not yet initialized, the layout listener is not registered now.
        // Instead, message 0 goes to WeexInitHandler after 100 ms.
        if (WXSDKEngine.isInitialized()) {
            registerLayoutListener();
        } else {
            mHandler = new WeexInitHandler(this);
            Message msg = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(msg, 100);
        }
        Log.i("Main", "onCreate over");
    }

    @Override
    protected void initListener() {
        binding.labelThree.setOnClickListener(new OpenCarManagerListener(this));
        binding.labelFive.setOnClickListener(new SubmitOfferClickListener(this));
        binding.editOne.addTextChangedListener(new PriceInputWatcher(this));
    }

    /**
     * Handles Weex JS calls by type. refreshData forwards the result map as a global Weex event
     * with the same name. loadingDialog with result "0" shows a non-cancelable loading dialog, and
     * any other result cancels it. Both of these run even while paused, but goBack comes after the
     * paused return, so it closes the screen only while resumed.
     */
    public void onEventMainThread(WeexJSCallEvent event) {
        final WeexJSCallInfo info = event.info;
        if ("refreshData".equals(info.getType())) {
            Map<String, Object> map = (Map<String, Object>) info.getResult();
            weexInstance.fireGlobalEventCallback("refreshData", map);
        }
        if ("loadingDialog".equals(info.getType())) {
            if ("0".equals(info.getResult())) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                    loadingDialog.setCancelable(false);
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
            }
        }
        if (paused) return;
        if ("goBack".equals(info.getType())) {
            onBackPressed();
        }
    }

    /**
     * Null until startTimer runs. It is cancelled in onDestroy and by setTime on final statuses.
     */
    private Timer timer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The vehicleNo extra goes into labelThree only for request 1234 with result 1000. A null
        // data intent throws inside the try and is only printed.
        if (requestCode == 1234 && resultCode == 1000) {
            try {
                binding.labelThree.setText(data.getStringExtra("vehicleNo"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startTimer() {
        timer = new Timer();
        // The first run starts with no delay and later runs follow every 1000 ms, matching the
        // 1000 that setTime subtracts per call.
        timer.scheduleAtFixedRate(new CountdownTimerTask(this), 0, 1000);
    }

    /**
     * Updates the countdown UI for the current status, then subtracts 1000 from countDown, so a
     * transition fires on the first call after the value goes negative. For example, starting at
     * 2500 the label shows 2500, 1500 and 500, and the fourth call sees -500 and acts. A value of
     * zero is still displayed because the test is strictly below zero.
     */
    final void setTime() {
        switch (tenderStatus) {
            case "JJZZ10":
            case "JJZZ20":
            case "JJZZ30":
                // layoutOne shows only for JJZZ10 to JJZZ30, the statuses that still have a
                // countdown. Its visibility is set only when it differs from the target.
                if (binding.layoutOne.getVisibility() != View.VISIBLE) {
                    binding.layoutOne.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (binding.layoutOne.getVisibility() != View.GONE) {
                    binding.layoutOne.setVisibility(View.GONE);
                }
                break;
        }
        switch (tenderStatus) {
            case "JJZZ10": // 未开始
                {
                    // When a bid that has not started passes zero, this screen restarts as JJZZ20
                    // with the bidding duration from TIME_JING_JIA as its new countdown. The
                    // current labelThree text is carried over as the vehicle number, and this
                    // instance finishes.
                    if (countDown < 0) {
                        countDown = getIntent().getLongExtra(TIME_JING_JIA, 0);
                        binding.labelSix.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));
                        tenderStatus = "JJZZ20";
                        open(activityContext, tenderNo, tenderStatus, countDown, companyId, settleType, getIntent().getLongExtra(TIME_JING_JIA, 0), price, trainNum, binding.labelThree.getText().toString());
                        activityContext.finish();
                    } else {
                        binding.labelSix.setVisibility(View.VISIBLE);
                        binding.labelSix.setText("开始倒计时：" + TimeUtils.formatDuration(countDown));
                    }
                }
                break;
            case "JJZZ20": // 竞价中
                {
                    // When bidding time runs out in JJZZ20, a JingJiaDeleteEvent with the tender
                    // number is posted and the screen closes without reopening.
                    if (countDown < 0) {
                        EventBusUtil.postEvent(new JingJiaDeleteEvent(getIntent().getStringExtra(KEY_TENDER)));
                        finish();
                    } else {
                        binding.labelSix.setVisibility(View.VISIBLE);
                        binding.labelSix.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));
                    }
                }
                break;
            case "JJZZ30": // 已出价
                {
                    // Once an offer exists, the submit label asks to change the offer, and expiry
                    // reopens the screen as JJZZ40.
                    binding.labelFive.setText("修改出价");
                    if (countDown < 0) {
                        tenderStatus = "JJZZ40";
                        open(activityContext, tenderNo, tenderStatus, countDown, companyId, settleType, getIntent().getLongExtra(TIME_JING_JIA, 0), price, trainNum, binding.labelThree.getText().toString());
                        activityContext.finish();
                    } else {
                        binding.labelSix.setVisibility(View.VISIBLE);
                        binding.labelSix.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));
                    }
                }
                break;
            case "JJZZ40": // 待确认
            case "JJZZ50": // 竞价成功
            case "JJZZ60": // 竞价失败
                {
                    // Final statuses have no countdown, so the timer is cancelled; countDown is
                    // still lowered once more below.
                    if (null != timer) timer.cancel();
                }
                break;
            default:
                break;
        }
        countDown -= 1000;
    }

    /**
     * Watches layout passes of layoutThree, the container that receives the Weex root view.
     */
    final void registerLayoutListener() {
        binding.layoutThree.getViewTreeObserver().
                addOnGlobalLayoutListener(new WeexRenderLayoutListener(this));
    }

    Handler mHandler;

    /**
     * Requests page 1 with up to 100 of the signed-in user's vehicles, identified by the user id,
     * company type and company id from UserSession. CarInfoCallback receives the response together
     * with the label to fill.
     */
    private void loadOffers(TextView vehicleNoTextView) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("length", "100");
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requsetCompanyType", UserSession.getInstance().getUser().getCompanyType());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        RequestApi.getUserVehicle(activityContext, params, new CarInfoCallback(this, activityContext,
                new GsonParser(), vehicleNoTextView));
    }

}
