/*
 * Shows one grab order's detail page: a Weex view in weexContainer, a countdown label and an
 * action button that opens a confirm dialog. initData creates the Weex instance and attaches its
 * view at once, or through WeexPageHandler polling every 100 ms until the engine is up, and the
 * lifecycle callbacks forward to that instance. initView reads the extras written by open and
 * starts a Timer with a one-second period, and setTime lowers countDown by 1000 ms per call. When
 * a countdown runs out, setTime ends the page, either posting RobResultEvent or reopening it
 * through open with an updated status.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RobResultEvent;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.CenterDialog;
import com.ralririo.bclp.widget.LoadingDialog;
import com.ralririo.bclp.widget.watcher.DecimalInputWatcher;
import com.cy.ganggang.bclp.binding.DialogRobBinding;
import com.cy.ganggang.bclp.binding.WeexPageBinding;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class WeexPageQiangDanActivity extends BaseTitleActivity {

    WeexPageBinding binding;

    WXSDKInstance weexInstance;

    /**
     * Set by onPause and cleared by onResume; while true, onEventMainThread skips goBack but still
     * handles refreshData and loadingDialog.
     */
    private boolean paused;


    LoadingDialog loadingDialog;
    /**
     * open writes every key. initView reads TIME, STATUS, ROBBED_NO, ROBBED_NUM, KEY_COMPANY_ID and
     * QIANG_DAN_INFO, and setTime reads TIME_JING_JIA.
     */
    public static final String TIME = "countDownTime";
    public static final String TIME_JING_JIA = "jingJiaTime";
    public static final String QIANG_DAN_INFO = "info";
    /**
     * The whole order passed by open; setTime changes its status fields before reopening the page
     * with it, and WeexPageClickListener needs it non-null to show the dialog.
     */
    QiangDanResult.QiangDan.QiangDanInfo qiangDanInfo;

    //抢单状态
    public static final String STATUS = "status";
    /**
     * Drives both switches in setTime; it is assigned only in initView, so a status change takes
     * effect by reopening the page.
     */
    private String status;

    //剩余时间 毫秒数
    long countDown;
    //公司Id
    public static final String KEY_COMPANY_ID = "companyID";
    String companyId;
    public static final String ROBBED_NO = "robbedNo";
    String robbedNo;
    public static final String ROBBED_NUM = "robbedNum";
    String robbedNum;

    public static void open(Activity activity, QiangDanResult.QiangDan.QiangDanInfo qiangDanInfo) {
        Intent intent = new Intent(activity, WeexPageQiangDanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ROBBED_NO, qiangDanInfo.getRobbedNo());
        bundle.putString(STATUS, qiangDanInfo.getRobbedStatus());
        bundle.putString(KEY_COMPANY_ID, qiangDanInfo.getCompanyId());
        bundle.putString(ROBBED_NUM, qiangDanInfo.getRobNum());
        bundle.putLong(TIME_JING_JIA, qiangDanInfo.getQiangDanTime());
        bundle.putLong(TIME, qiangDanInfo.countDownTime);
        bundle.putSerializable(QIANG_DAN_INFO, qiangDanInfo);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return 2131427603;
    }

    /**
     * Created once in initView; cancelled by onDestroy and by the QDZT30, QDZT40 and QDZT50
     * branches of setTime.
     */
    Timer countDownTimer;
    /**
     * Holds the latest dialog from showDetailDialog so setTime can dismiss it before closing the
     * page.
     */
    Dialog detailDialog;

    /**
     * First sets which containers and button text show for the status, then handles the countdown,
     * and always ends by subtracting 1000 ms, even after cancelling the timer. Expiry means
     * countDown below zero: a start of 2500 shows 2500, 1500 and 500 ms and expires on the fourth
     * call at -500, and a start of exactly 0 is still shown once.
     */
    final void setTime() {
        switch (status) {
            case "QDZT20":
                binding.loopContainer.setVisibility(View.VISIBLE);
                binding.actionContainer.setVisibility(View.VISIBLE);
                binding.actionButton.setText("立即抢单");
                break;
            case "QDZT10":
            case "QDZT25":

                // QTLX30 orders keep the loop container visible and relabel the button; other
                // types hide it.
                if (qiangDanInfo.getRobbedType().equals("QTLX30")) {
                    binding.loopContainer.setVisibility(View.VISIBLE);
                    binding.actionButton.setText("循环抢单");
                } else {
                    binding.loopContainer.setVisibility(View.GONE);
                }
                binding.actionContainer.setVisibility(View.VISIBLE);

                break;
            default:
                binding.loopContainer.setVisibility(View.GONE);
                binding.actionContainer.setVisibility(View.GONE);
                break;
        }
        switch (status) {
            //抢单中
            case "QDZT20":
                if (countDown < 0) {
                    if (detailDialog != null && detailDialog.isShowing()) {
                        detailDialog.dismiss();
                    }
                    EventBusUtil.postEvent(new RobResultEvent());
                    finish();
                } else {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));
                }
                break;
            //未开始
            case "QDZT10":

                // The button stays disabled while the order has not started.
                binding.actionButton.setEnabled(false);
                // The reopened page reads its status and countdown again from qiangDanInfo through
                // open, so the info moves to QDZT20 with the robbing duration first.
                if (countDown < 0) {
                    countDown = getIntent().getLongExtra(TIME_JING_JIA, 0);
                    binding.countDownText.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));
                    binding.actionButton.setEnabled(true);
                    qiangDanInfo.setRobbedStatus("QDZT20");
                    qiangDanInfo.setRobbedStatusName("抢单中");
                    qiangDanInfo.countDownTime = countDown;

                    open(activityContext, qiangDanInfo);
                    activityContext.finish();
                } else {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText("开始倒计时：" + TimeUtils.formatDuration(countDown));
                }
                break;
            //已抢单状态
            case "QDZT25":
                // The info moves to QDZT30 before reopening, so the new page's setTime hides both
                // containers and cancels its timer.
                if (countDown < 0) {

                    qiangDanInfo.setRobbedStatusName("待确认");
                    qiangDanInfo.setRobbedStatus("QDZT30");
                    if (detailDialog != null && detailDialog.isShowing()) {
                        detailDialog.dismiss();
                    }
                    EventBusUtil.postEvent(new RobResultEvent());
                    finish();
                    open(activityContext, qiangDanInfo);
                } else {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText("结束倒计时：" + TimeUtils.formatDuration(countDown));

                }
                break;
            //待确认
            case "QDZT30":
            case "QDZT40":
            case "QDZT50":

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;
            default:
                break;
        }
        countDown -= 1000;
    }

    Handler mHandler;

    @Override
    protected void initData() {
        // The render listener registered here places Weex's root view into weexContainer once it
        // is created.
        weexInstance = new WXSDKInstance(this);
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexRenderListener(this));
        if (WXSDKEngine.isInitialized()) {
            attachWeexView();
        } else {
            // mHandler exists only when the engine was not ready here; WeexPageHandler keeps
            // reposting through it.
            mHandler = new WeexPageHandler(this);
            Message msg = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(msg, 100);
        }

        Log.i("Main", "onCreate over");
    }

    @Override
    protected void initListener() {
        binding.actionButton.setOnClickListener(new WeexPageClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();

        getTitleTextView().setText("抢单详情");
        loadingDialog = new LoadingDialog(this, "加载中...");
        qiangDanInfo = (QiangDanResult.QiangDan.QiangDanInfo) getIntent().getSerializableExtra(QIANG_DAN_INFO);
        // On a fresh instance these fields are empty or zero, so each takes its intent extra;
        // robbedNum is always read from the intent, and a TIME extra of 0 leaves countDown at 0.
        status = TextUtils.isEmpty(status) ? getIntent().getStringExtra(STATUS) : status;
        countDown = 0 == countDown ? getIntent().getLongExtra(TIME, 0) : countDown;
        robbedNo = TextUtils.isEmpty(robbedNo) ? getIntent().getStringExtra(ROBBED_NO) : robbedNo;
        robbedNum = getIntent().getStringExtra(ROBBED_NUM);
        companyId = TextUtils.isEmpty(companyId) ? getIntent().getStringExtra(KEY_COMPANY_ID) : companyId;

        // Prevents a second Timer if initView runs again on the same instance.
        if (null == countDownTimer) {
            startCountDownTimer();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same codes as the list page; the vehicle number and capacity go into the most recent
        // detail dialog. Before any dialog detailBinding is null, and the resulting exception is
        // printed and ignored.
        if (requestCode == 1234 && resultCode == 1000) {
            try {
                detailBinding.vehicleNoText.setText(data.getStringExtra("vehicleNo"));
                detailBinding.carCapacityInput.setText(data.getStringExtra("carCapacity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("aaaaaaaaaa", "aaaaaaaaaaaaaaaaaaa");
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
        if (null != weexInstance) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        if (null != weexInstance) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer.cancel discards the scheduled task so it does not keep running after the page is
        // gone.
        if (null != weexInstance) {
            weexInstance.onActivityDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void onEventMainThread(WeexJSCallEvent weexJSCallEvent) {
        WeexJSCallInfo weexJSCallInfo = weexJSCallEvent.info;
        // Hands the JS result, cast to Map, back to the Weex page as a global event of the same
        // name.
        if ("refreshData".equals(weexJSCallInfo.getType())) {
            Map messageInfo = (Map) weexJSCallInfo.getResult();
            weexInstance.fireGlobalEventCallback("refreshData", messageInfo);
        }
        if ("loadingDialog".equals(weexJSCallInfo.getType())) {
            Object hide = weexJSCallInfo.getResult();
            // Result "0" shows the loading dialog and makes it non-cancelable; any other result,
            // null included, hides it.
            if ("0".equals(hide)) {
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


        // The pause check comes after refreshData and loadingDialog, so only goBack is ignored
        // while paused.
        if (paused) {
            return;
        }


        if ("goBack".equals(weexJSCallInfo.getType())) {
            onBackPressed();
        }
    }

    final void attachWeexView() {
        // Hands the Weex work to LayoutReadyListener, which is notified on the container's global
        // layout passes.
        binding.weexContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    DialogRobBinding detailBinding;

    /**
     * Each call inflates a new dialog and replaces detailBinding and detailDialog. Vehicle rows
     * appear only for company type YHLX20: QTLX20 orders show vehicle and capacity, other types
     * only the vehicle. A stored vehicle number fills both fields; otherwise loadVehicleInfo
     * requests them through RequestApi.
     */
    final void showDetailDialog(QiangDanResult.QiangDan.QiangDanInfo qiangDanInfo) {
        @SuppressLint("InflateParams")
        View view = View.inflate(activityContext, 2131427604, null);
        detailBinding = DataBindingUtil.bind(view);
        if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
            if ("QTLX20".equals(qiangDanInfo.getRobbedType())) {
                detailBinding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                detailBinding.carCapacityLayout.setVisibility(View.VISIBLE);
            } else if ("QTLX30".equals(qiangDanInfo.getRobbedType())) {
                detailBinding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                detailBinding.carCapacityLayout.setVisibility(View.GONE);
            } else {
                detailBinding.vehicleInfoLayout.setVisibility(View.VISIBLE);
                detailBinding.carCapacityLayout.setVisibility(View.GONE);
            }
            if (qiangDanInfo.getVehicleNo() != null) {
                detailBinding.vehicleNoText.setText(qiangDanInfo.getVehicleNo());
                detailBinding.carCapacityInput.setText(qiangDanInfo.getWeight());
            } else {
                loadVehicleInfo(detailBinding.vehicleNoText, detailBinding.carCapacityInput);
            }
        } else {
            detailBinding.vehicleInfoLayout.setVisibility(View.GONE);
            detailBinding.carCapacityLayout.setVisibility(View.GONE);

        }
        detailBinding.originAddressText.setText(qiangDanInfo.getOriginAddress());
        detailBinding.destinationAddressText.setText(qiangDanInfo.getDestinationAddress());
        detailBinding.settleTypeText.setText(qiangDanInfo.getSettleTypeName());
        detailBinding.priceText.setText(qiangDanInfo.getPrice());
        detailBinding.unitText.setText(qiangDanInfo.getUnit());
        detailBinding.hiredTypeText.setText(qiangDanInfo.getHiredTypeName());
        detailBinding.companyNameText.setText(qiangDanInfo.getCompanyName());
        detailBinding.carCapacityInput.addTextChangedListener(new DecimalInputWatcher(detailBinding.carCapacityInput, 3, 4));
        detailBinding.vehicleNoText.setOnClickListener(new CarManagerOpenListener(this));
        detailBinding.confirmButton.setOnClickListener(new RobClickListener(this, qiangDanInfo));
        detailBinding.cancelButton.setOnClickListener(new DialogCancelListener(this));
        detailDialog = new CenterDialog(activityContext, view, true, true);
        detailDialog.show();
    }


    private void startCountDownTimer() {
        countDownTimer = new Timer();
        CountDownTimerTask countDownTimerTask = new CountDownTimerTask(this);
        countDownTimer.scheduleAtFixedRate(countDownTimerTask, 0, 1000);
    }

    /**
     * Asks for the first page of up to 100 vehicles for the session user and company;
     * CarInfoCallback receives the two dialog views.
     */
    private void loadVehicleInfo(final TextView vehicleNoText, final EditText carCapacityInput) {
        Map<String, String> params = new HashMap<>();
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        params.put("page", "1");
        params.put("length", "100");
        Activity act = activityContext;
        RequestApi.getUserVehicle(act, params, new CarInfoCallback(this, act, new GsonParser(), vehicleNoText, carCapacityInput));
    }
}
