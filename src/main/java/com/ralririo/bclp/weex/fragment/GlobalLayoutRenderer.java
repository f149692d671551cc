/*
 * Renders the fragment's Weex page once its container has been laid out. On the layout pass it
 * gathers the user's session details, the environment base URL and the screen size into a
 * "LoginMessage" option. It then loads the script named by the call info's result from assets and
 * asks the fragment's Weex instance to render it. Finally it unregisters itself, so this work runs
 * only once.
 */
package com.ralririo.bclp.weex.fragment;

import android.view.ViewTreeObserver;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.utils.ScreenUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;
import java.util.Map;

class GlobalLayoutRenderer implements ViewTreeObserver.OnGlobalLayoutListener {
    final WeexPageManagerFragment fragment;

    GlobalLayoutRenderer(WeexPageManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        HashMap<String, Object> options = new HashMap<>();
        Map<String, Object> loginMessage = new HashMap<>();
        loginMessage.put("token", UserSession.getInstance().getUser().getToken());
        loginMessage.put("companyType", UserSession.getInstance().getUser().getUserCompanyType());
        loginMessage.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        loginMessage.put("userid", UserSession.getInstance().getUser().getUserId());
        loginMessage.put("source", "DLLX20");
        loginMessage.put("baseUrl", EnviromentManager.Instance().getEnviroment().baseHostUrl);
        loginMessage.put("screenWidth", ScreenUtils.getScreenWidth());
        // The container's measured height only has a real value after layout, and this listener
        // runs after a layout pass.
        loginMessage.put("screenHeight", fragment.binding.weexContainer.getMeasuredHeight());
        loginMessage.put("platform", "android");
        options.put("LoginMessage", loginMessage);
        if (fragment.jsCallInfo == null) {
            ToastUtil.showToast(fragment.activity, "weexJSCallInfo为空");
        } else {
            // The result is cast to String and also kept as the fragment's pageUrl.
            fragment.pageUrl =(String)fragment.  jsCallInfo.getResult();
            options.put("params",fragment.jsCallInfo.getParams());
            fragment.weexInstance.render("Main", WXFileUtils.loadAsset(fragment.pageUrl, fragment.getActivity()), options, null,
                    WXRenderStrategy.APPEND_ASYNC);
        }
        // The listener is removed on both branches, so a missing call info does not repeat the
        // toast on every later layout.
        fragment.binding.weexContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
