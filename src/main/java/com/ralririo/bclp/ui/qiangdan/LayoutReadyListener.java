/*
 * Starts the Weex rob-detail page once the container has been laid out, passing the user session,
 * the order keys and the screen size in one LoginMessage map. It waits for a global layout because
 * the container's measured height is sent as screenHeight. It removes itself after rendering, so
 * the page is rendered only once.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.view.ViewTreeObserver;

import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ScreenUtils;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;
import java.util.Map;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WeexPageQiangDanActivity activity;

    LayoutReadyListener(WeexPageQiangDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> LoginMessage = new HashMap<>();
        LoginMessage.put("token", UserSession.getInstance().getUser().getToken());
        LoginMessage.put("companyType", UserSession.getInstance().getUser().getUserCompanyType());
        // For company type "YHLX20" the robbing company id is the user id; every other type sends
        // the company id, matching what RobClickListener sends.
        if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
            LoginMessage.put("robberCompanyId", UserSession.getInstance().getUser().getUserId());
        } else {
            LoginMessage.put("robberCompanyId", UserSession.getInstance().getUser().getCompanyId());
        }

        LoginMessage.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        LoginMessage.put("userid", UserSession.getInstance().getUser().getUserId());

        LoginMessage.put("source", "DLLX20");
        LoginMessage.put("baseUrl", RequestApi.tenderUrl);

        LoginMessage.put("screenWidth", ScreenUtils.getScreenWidth());
        // The measured height is zero before the view has been measured, which is why this runs
        // from the layout callback.
        LoginMessage.put("screenHeight", activity.binding.weexContainer.getMeasuredHeight());
        LoginMessage.put("platform", "android");

        LoginMessage.put("robbedNo", activity.robbedNo);
        LoginMessage.put("robNum", activity.robbedNum);
        LoginMessage.put("companyId", activity.companyId);

        LoginMessage.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());

        map.put("LoginMessage", LoginMessage);

        activity.weexInstance.render("Main", WXFileUtils.loadAsset("and_robDetail.js", activity), map, null, WXRenderStrategy.APPEND_ASYNC);
        // Without this removal each later layout pass would render the page again.
        activity.binding.weexContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
