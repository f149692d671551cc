/*
 * Shows the current tender in a Weex instance, with a native bid bar that holds a countdown. The
 * Weex setup, lifecycle passing and JavaScript event handling follow the same steps as the history
 * screen, but use the WeexNow listeners and the weexContainer view. initView reads the status and
 * the remaining milliseconds from the intent and starts a one-second timer with NowTimeTickTask.
 * setTime labels bidText, shows the time left and disables bidText once the time runs out. A tap
 * on bidLayout goes to WeexNowClickListener.
 */
package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityTouBiaoBinding;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.Map;
import java.util.Timer;

/**
 * 投标页面
 */
public class WeexPageTouBiaoNowActivity extends BaseTitleActivity {
    ActivityTouBiaoBinding binding;
    WXSDKInstance weexInstance;
    public static final String KEY = "tenderNo";
    public static final String COMPANY_ID = "companyId";
    /**
     * Intent key for the remaining time in milliseconds; a missing extra reads as 0.
     */
    public static final String TIME = "countDownTime";
    /**
     * Intent key for the tender status string that setTime switches on.
     */
    public static final String STATUS = "status";
    /**
     * Remaining time, lowered by 1000 on each setTime call.
     */
    private long countDown;
    LoadingDialog loadingDialog;
    private String status;
    private Timer countDownTimer;

    public static void open(Activity activity, String tenderNo, String status, long countDownTime) {
        Intent intent = new Intent(activity, WeexPageTouBiaoNowActivity.class);
        intent.putExtra(STATUS, status);
        intent.putExtra(KEY, tenderNo);
        intent.putExtra(TIME, countDownTime);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * Same as the other open, but also puts companyId.
     */
    public static void open(Activity activity, String tenderNo, String status, long countDownTime, String companyId) {
        Intent intent = new Intent(activity, WeexPageTouBiaoNowActivity.class);
        intent.putExtra(STATUS, status);
        intent.putExtra(KEY, tenderNo);
        intent.putExtra(TIME, countDownTime);
        intent.putExtra(COMPANY_ID, companyId);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.tou_biao_now_detail_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        weexInstance = new WXSDKInstance(this);
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexNowRenderListener(this));
        if (WXSDKEngine.isInitialized()) {
            observeLayout();
        } else {
            // If the engine is not ready, one message goes to WeexNowInitHandler after 100 ms
            // instead of observing the layout now.
            mHandler = new WeexNowInitHandler(this);
            Message msg = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(msg, 100);
        }
        Log.i("Main", "onCreate over");
    }

    Handler mHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void initListener() {
        binding.bidLayout.setOnClickListener(new WeexNowClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        getTitleTextView().setText("投标详情");
        loadingDialog = new LoadingDialog(this, "加载中...");
        // With no TIME extra, countDown starts at 0: for status 10 or 20 the first tick shows
        // zero, and the next finds -1000 and hides the text.
        countDown = getIntent().getLongExtra(TIME, 0);
        status = getIntent().getStringExtra(STATUS);
        // The first tick is due at once, so status must already be read before this call.
        startTimer();
    }

    private boolean paused;

    /**
     * Same event handling as the history screen: paused blocks only goBack.
     */
    public void onEventMainThread(WeexJSCallEvent event) {
        WeexJSCallInfo data = event.info;
        //页面刷新
        if ("refreshData".equals(data.getType())) {
            Map<String, Object> result = (Map<String, Object>) data.getResult();
            weexInstance.fireGlobalEventCallback("refreshData", result);
        }

        //加载中弹层
        if ("loadingDialog".equals(data.getType())) {
            if ("0".equals(data.getResult())) {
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

        if (paused) {
            return;
        }
        // 获取js回调 根据回调的具体数据进行操作
        // 本地返回
        if ("goBack".equals(data.getType())) {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        countDownTimer = new Timer();
        NowTimeTickTask task = new NowTimeTickTask(this);
        // The first run is at once, then one every 1000 ms, each taking one step off countDown.
        countDownTimer.scheduleAtFixedRate(task, 0, 1000);
    }

    /**
     * 监听布局完成
     */
    final void observeLayout() {
        // Listens on weexContainer here rather than on listLayout.
        ViewTreeObserver observer = binding.weexContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new WeexNowLayoutListener(this));
    }

    /**
     * 设置时间显示
     */
    final void setTime() {
        // status must be non-null, since a switch on a null String throws NullPointerException.
        // Statuses 5, 30, 40, 50 and 60 only cancel the timer; 10 and 20 set the label and show
        // the time left. Status is never changed here, so once time runs out each tick hides the
        // countdown and disables bidText again until onDestroy cancels the timer.
        switch (status) {
            case "5":
            case "30":
            case "60":
            case "40":
            case "50":
                if (countDownTimer != null)
                    countDownTimer.cancel();
                break;
            case "20":
                binding.bidText.setText("修改出价");
                // E.g. countDown 1200 shows 1200, then 200; the third tick sees -800, hides the
                // text and disables the button.
                if (countDown < 0) {
                    binding.countDownText.setVisibility(View.GONE);
                    binding.bidText.setEnabled(false);
                } else {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText(TimeUtils.formatDuration(countDown));
                }
                break;
            case "10":
                binding.bidText.setText("投标");
                if (countDown < 0) {
                    binding.countDownText.setVisibility(View.GONE);
                    binding.bidText.setEnabled(false);
                } else {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText(TimeUtils.formatDuration(countDown));
                }
                break;
        }
        // Lowered after display, and for every status.
        countDown -= 1000;
    }
}
