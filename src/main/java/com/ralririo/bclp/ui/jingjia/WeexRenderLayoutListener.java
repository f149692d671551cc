/*
 * Renders the Weex bidding-detail page once layoutThree has been laid out. On the first global
 * layout it builds a "LoginMessage" map from the session user, the activity's tender and company
 * ids, the screen width and layoutThree's measured height. It loads and_biddingDetail.js from
 * assets and renders it into weexInstance with APPEND_ASYNC. It then removes itself, so later
 * layouts do not render the page again.
 */
package com.ralririo.bclp.ui.jingjia;

import android.view.ViewTreeObserver;

import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ScreenUtils;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;

class WeexRenderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WeexPageJingJiaActivity activity;

    WeexRenderLayoutListener(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        //传给JS页面的参数
        HashMap<String, Object> options = new HashMap<>();
        // Raw map nested under "LoginMessage" in options, which render() hands to the JS page.
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserSession.getInstance().getUser().getToken());
        hashMap.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());
        //判断登录用户所在公司类型：YHLX20时出价者标识传用户主键Id
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            hashMap.put("bidderCompanyId", UserSession.getInstance().getUser().getUserId());
        } else {
            hashMap.put("bidderCompanyId", UserSession.getInstance().getUser().getCompanyId());
        }
        hashMap.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        hashMap.put("userid", UserSession.getInstance().getUser().getUserId());
        hashMap.put("source", "DLLX20");
        hashMap.put("baseUrl", RequestApi.tenderUrl);
        hashMap.put("screenWidth", ScreenUtils.getScreenWidth());
        // Read inside onGlobalLayout because layout has finished by then, so the view's measured
        // height is set.
        hashMap.put("screenHeight", activity.binding.layoutThree.getMeasuredHeight());
        hashMap.put("platform", "android");
        hashMap.put("tenderNo", activity.tenderNo);//传竞价编号
        hashMap.put("companyId", activity.companyId);
        hashMap.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        options.put("LoginMessage", hashMap);
        activity.weexInstance.render("Main", WXFileUtils.loadAsset("and_biddingDetail.js", activity), options, null, WXRenderStrategy.APPEND_ASYNC);
        //只渲染一次，移除此listener
        activity.binding.layoutThree.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
