/*
 * Runs once after the first layout of the Weex page's root panel and renders the page's JavaScript
 * asset into the shared Weex instance. It builds a LoginMessage map from the user session,
 * environment, screen size and intent extras. That map goes into the render options next to the
 * call parameters. Without call info it shows a toast and backs out of the page instead of
 * rendering. It removes itself at the end, so later layouts do not render again.
 */
package com.ralririo.bclp.ui.main;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.utils.ScreenUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;
import java.util.Map;

class WeexLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WeexPageManagerActivity activity;

    WeexLayoutListener(WeexPageManagerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGlobalLayout() {
        Map<String, Object> option = new HashMap<>();

        Map<String, Object> loginMessage = new HashMap<>();
        loginMessage.put("token", UserSession.getInstance().getUser().getToken());
        loginMessage.put("companyType", UserSession.getInstance().getUser().getUserCompanyType());
        loginMessage.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        loginMessage.put("userid", UserSession.getInstance().getUser().getUserId());
        loginMessage.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        loginMessage.put("source", "DLLX20");
        loginMessage.put("baseUrl", EnviromentManager.Instance().getEnviroment().baseHostUrl);
        loginMessage.put("screenWidth", ScreenUtils.getScreenWidth());
        // The measured height is only known after layout has run, which is why this map is built
        // in a global layout callback.
        loginMessage.put("screenHeight", activity.binding.rootPanel.getMeasuredHeight());
        loginMessage.put("platform", "android");
        // The bicycle settlement flag is added only when the three-argument open put a type extra
        // in the intent.
        if (activity.getIntent().getStringExtra(WeexPageManagerActivity.TYPE)!=null) {
            loginMessage.put("isBicycleSettle", activity.getIntent().getStringExtra(WeexPageManagerActivity.TYPE));
        }
        // A non-empty waybill number, supplied by the four-argument open, also adds the company id
        // and fixed flag and confirmed values to the map.
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra(WeexPageManagerActivity.KEY_WAYBILL_NO))) {
            loginMessage.put("waybillNo", activity.getIntent().getStringExtra(WeexPageManagerActivity.KEY_WAYBILL_NO));
            loginMessage.put("companyId",  activity.getIntent().getStringExtra(WeexPageManagerActivity.KEY_COMPANY_ID));
            loginMessage.put("flag", "1");
            loginMessage.put("confirmed", "0");
        }

        option.put("LoginMessage", loginMessage);
        if (activity.callInfo == null) {
            ToastUtil.showToast(activity.activityContext, "weexJSCallInfo为空");
            activity.onBackPressed();
        } else {
            // The call info's result holds the asset file name, for example "and_daySettle.js". It
            // is kept in pageUrl and loaded from the app's assets.
            activity.pageUrl = (String) activity.callInfo.getResult();
            option.put("params", activity.callInfo.getParams());

            // 打印手机存储路径
            Log.e(activity.TAG, "onGlobalLayout: "+ Environment.getExternalStorageDirectory());
            // The bundle name is "Main", and APPEND_ASYNC renders the loaded script
            // asynchronously. The root view arrives later through
            // WeexRenderListener.onViewCreated.
            activity.weexInstance.render(
                    "Main",
                    WXFileUtils.loadAsset(activity.pageUrl, activity),
                    option,
                    null,
                    WXRenderStrategy.APPEND_ASYNC
            );
        }
        // Removing the listener from the panel's current observer ends the callbacks after this
        // first pass, whether or not rendering happened.
        ViewTreeObserver obs = activity.binding.rootPanel.getViewTreeObserver();
        obs.removeOnGlobalLayoutListener(this);
    }
}
