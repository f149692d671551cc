/*
 * Shows tender history details in a Weex instance and links its JavaScript calls to native
 * actions. initData creates the instance; if the Weex engine is already initialized, it observes
 * listLayout's layout at once, and otherwise it posts a delayed message to WeexHistoryInitHandler.
 * Each lifecycle callback is passed on to the instance. onEventMainThread reacts to refresh,
 * loading-dialog and back requests, and paused blocks only the back request.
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
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SingleLayoutBaseBinding;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.Map;

/**
 * 我的投标历史明细
 */
public class WeexPageTouBiaoHistoryActivity extends BaseTitleActivity {
    public static final String KEY = "tenderNo";
    SingleLayoutBaseBinding binding;
    WXSDKInstance weexInstance;
    LoadingDialog loadingDialog;
    public static final String COMPANY_ID = "companyId";

    /**
     * Starts the screen with only the tender number; the other overload also adds companyId.
     */
    public static void open(Activity activity, String tenderNo) {
        Intent intent = new Intent(activity, WeexPageTouBiaoHistoryActivity.class);
        intent.putExtra(KEY, tenderNo);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    public static void open(Activity activity, String tenderNo, String companyId) {
        Intent intent = new Intent(activity, WeexPageTouBiaoHistoryActivity.class);
        intent.putExtra(KEY, tenderNo);
        intent.putExtra(COMPANY_ID, companyId);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.tou_biao_history_detail_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        weexInstance = new WXSDKInstance(this);
        // The instance is told of each lifecycle step, from this create through pause, resume,
        // stop and destroy.
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexHistoryRenderListener(this));
        if (WXSDKEngine.isInitialized()) {
            observeLayout();
        } else {
            // The engine is not ready yet, so one message is posted 100 ms later to a handler
            // built with this activity.
            mHandler = new WeexHistoryInitHandler(this);
            Message msg = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(msg, 100);
        }
        Log.i("Main", "onCreate over");
    }

    /**
     * Assigned only when the engine was not initialized during initData; otherwise it stays null.
     */
    Handler mHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        getTitleTextView().setText("投标详情");
        loadingDialog = new LoadingDialog(this, "加载中...");
    }

    /**
     * True between onPause and onResume; it blocks only goBack.
     */
    private boolean paused;

    /**
     * refreshData and loadingDialog are handled even while paused, because the paused check comes
     * after them; goBack is ignored while paused.
     */
    public void onEventMainThread(WeexJSCallEvent event) {
        WeexJSCallInfo data = event.info;
        //页面刷新
        if ("refreshData".equals(data.getType())) {
            // The result must be a Map, or the cast throws ClassCastException; it is passed on as
            // the global refreshData event.
            Map<String, Object> result = (Map<String, Object>) data.getResult();
            weexInstance.fireGlobalEventCallback("refreshData", result);
        }

        //加载中弹层
        if ("loadingDialog".equals(data.getType())) {
            // A result of "0" shows the dialog and makes it non-cancelable; any other result, null
            // included, hides the dialog if it is showing.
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
     * 监听布局完成
     */
    final void observeLayout() {
        // Each call adds a new WeexHistoryLayoutListener to listLayout's tree observer.
        ViewTreeObserver observer = binding.listLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new WeexHistoryLayoutListener(this));
    }
}
