/*
 * Renders the tender detail Weex page into the history screen once its list container has been
 * laid out. On the first global layout it builds a LoginMessage map from the session user, the
 * environment's base URL, the screen size, and the tender and company ids of the launching intent.
 * It then renders the bundled and_tenderDetail.js asset with that map and unregisters itself.
 */
package com.ralririo.bclp.ui.toubiao;

import android.view.ViewTreeObserver;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.utils.ScreenUtils;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;

class WeexHistoryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WeexPageTouBiaoHistoryActivity activity;

    WeexHistoryLayoutListener(WeexPageTouBiaoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        HashMap <String, Object> options= new HashMap();
        HashMap<String, Object> userMessage = new HashMap<String, Object>();
        // getUser() is dereferenced for each field, so a user must be in the session before this
        // runs.
        userMessage.put("token", UserSession.getInstance().getUser().getToken());
        userMessage.put("companyType", UserSession.getInstance().getUser().getUserCompanyType());
        userMessage.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        userMessage.put("userid", UserSession.getInstance().getUser().getUserId());
        userMessage.put("source", "DLLX20");
        userMessage.put("baseUrl", EnviromentManager.Instance().getEnviroment().baseHostUrl);
        userMessage.put("screenWidth", ScreenUtils.getScreenWidth());
        // The height is the list container's measured height, which is only set after layout; this
        // is why the render waits for a global layout callback.
        userMessage.put("screenHeight", activity.binding.listLayout.getMeasuredHeight());
        userMessage.put("platform", "android");
        userMessage.put("tenderNo", activity.getIntent().getStringExtra("tenderNo"));
        userMessage.put("companyId", activity.getIntent().getStringExtra("companyId"));
        userMessage.put("bidderCompanyId", UserSession.getInstance().getUser().getCompanyId());
        options.put("LoginMessage", userMessage);
        activity.weexInstance.render("Main", WXFileUtils.loadAsset("and_tenderDetail.js", activity), options, null, WXRenderStrategy.APPEND_ASYNC);
        // Removed after the first call so that later layout passes do not call render again.
        activity.binding.listLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
