package com.ralririo.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.igexin.sdk.PushManager;
import com.ralririo.bclp.amap.AMapUtil;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.image.WeexImageLoader;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.MyIntentService;
import com.ralririo.bclp.push.MyPushService;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.ui.user.bean.UserBean;
import com.ralririo.bclp.utils.ForegroundDetector;
import com.ralririo.bclp.weex.module.WeexEventModule;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process start: preferences before the environment, foreground tracking, Weex and push, and
 * the start log. It keeps the open screens so that exit() can close them all.
 */
public class BaseApplication extends Application implements AMapLocationListener {

    private static BaseApplication instance;
    public static Context appContext;

    boolean foreground;
    boolean autoSigning;
    JieDanResult.JieDan.JieDanInfo signOrder;

    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // EnviromentManager reads the preferences when its class loads.
        SharedPreferenceManager.init(this);
        ForegroundDetector.init(this).addListener(new AppForegroundListener(this));
        WXSDKEngine.initialize(this, new InitConfig.Builder().setImgAdapter(new WeexImageLoader()).build());
        WXSDKEngine.registerModule(WeexEventModule.NAME, WeexEventModule.class);
        PushManager.getInstance().initialize(this, MyPushService.class);
        PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);
        RequestApi.appStart(this, new HashMap<String, String>(), new AppStartCallback(this, this, new GsonParser()));
    }

    /**
     * This is a debug build, so the dev environment of enviroment_config.json is used.
     */
    public boolean isDebug() {
        return true;
    }

    public boolean isForeGround() {
        return foreground;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Also finishes the screen: its callers close screens through here.
     */
    public void removeActivty(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Location every minute; each fix may sign the latest accepted plan in automatically.
     */
    public void startLoc() {
        AMapUtil.startLocation(this, this, 60 * 1000);
    }

    /**
     * Within ten kilometres of the loading point of the plan saved under latest_sign_order, the
     * driver is checked in as the manual check-in does.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // The last fix, "lat,lng", is where the manual check-in and the queues measure from; its
        // address is the load place the queue forms send.
        if (location != null && location.getErrorCode() == 0) {
            SharedPreferenceManager.getInstance().setString("locationLineUp", location.getLatitude() + "," + location.getLongitude());
            SharedPreferenceManager.getInstance().setString("locationAdress", location.getAddress());
        }
        String order = SharedPreferenceManager.getInstance().getString("latest_sign_order");
        if (autoSigning || location == null || TextUtils.isEmpty(order)) {
            return;
        }
        signOrder = JSON.parseObject(order, JieDanResult.JieDan.JieDanInfo.class);
        float distance = AMapUtils.calculateLineDistance(
                new LatLng(location.getLatitude(), location.getLongitude()),
                new LatLng(signOrder.getStartLatitude(), signOrder.getStartLongitude()));
        if (distance <= 10000) {
            autoSigning = true;
            Map<String, Object> params = new HashMap<>();
            params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
            params.put("companyId", signOrder.getCompanyId());
            params.put("planNo", signOrder.getPlanNo());
            params.put("vehicleNo", signOrder.getVehicleNo());
            RequestApi.driverCheckIn(this, params, new AutoSignCallback(this, this, new GsonParser()));
        }
    }

    /**
     * Refreshes what the login chain loaded: the user form, the line-up user and task, and the
     * queue user, packing data and task.
     */
    void getUserTask() {
        UserBean user = UserSession.getInstance().getUser();
        if (!user.isLoginIn()) {
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put("companyId", user.getCompanyId());
        form.put("roleId", user.getRoleId());
        form.put("userId", user.getUserId());
        RequestApi.getAppUserFormArea(this, form, new UserFormCallback(this, this, new GsonParser()));
        Map<String, String> lineUp = new HashMap<>();
        lineUp.put("userCode", user.getUserId());
        lineUp.put("enterpriseId", "C000000891");
        RequestApi.getTaskUserInfoByUserCode(this, lineUp, new LineUpTokenCallback(this, this, new GsonParser()));
        Map<String, Object> riGang = new HashMap<>();
        riGang.put("userCode", user.getUserId());
        riGang.put("companyId", "C000001000");
        RequestApi.getQueueUserInfoByUserCode(this, riGang, new RiGangUserCallback(this, this, new GsonParser()));
        Map<String, Object> packing = new HashMap<>(riGang);
        packing.put("kind", "TASK");
        RequestApi.getEntryPackingData(this, packing, new RiGangPackingCallback(this, this, new GsonParser()));
    }

    void onLineUpUserLoaded() {
        Map<String, String> params = new HashMap<>();
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        RequestApi.getUserInfoByPhone(this, params, new LineUpCurrentCallback(this, this, new GsonParser()));
    }

    void onLineUpUserFailed() {
        SharedPreferenceManager.getInstance().setString("lineUpCurrent", "");
    }

    void onRiGangUserLoaded() {
        Map<String, Object> params = new HashMap<>();
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        params.put("companyId", "C000001000");
        RequestApi.getEntryTaskByUser(this, params, new RiGangCurrentCallback(this, this, new GsonParser()));
    }
}
