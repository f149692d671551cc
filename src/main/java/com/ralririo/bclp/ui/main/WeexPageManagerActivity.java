/*
 * Activity that hosts one Weex JavaScript page, named by the WeexJSCallInfo in its intent, and
 * links it to native features. initView picks a title from the script name. initData creates the
 * Weex instance and waits for the SDK, polling through WeexSdkReadyHandler if needed, before
 * adding the layout listener that renders. Event bus handlers carry JavaScript requests for
 * images, data refresh, loading dialog, page changes and AMap truck navigation. Lifecycle
 * callbacks are forwarded to the Weex instance.
 */
package com.ralririo.bclp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.ralririo.bclp.amap.AMapUtil;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.WeexDaoHangEvent;
import com.ralririo.bclp.event.WeexJSCallEvent;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.weex.bean.WeexJSCallInfo;
import com.ralririo.bclp.widget.LoadingDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EmptyLayoutBinding;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *页面功能描述：加载weex页面的activity
 */

public class WeexPageManagerActivity extends BaseTitleActivity implements INaviInfoCallback {

    /**
     * Intent extra keys shared by the open methods and by WeexLayoutListener, which reads the
     * waybill, company and type extras.
     */
    public static final String KEY = "weexJSCallInfo";
    public static final String KEY_WAYBILL_NO = "waybillNo";
    public static final String KEY_COMPANY_ID = "companyId";
    public static final String TYPE = "type";

    /**
     * 公用方法打开该界面
     */
    public static void open(Activity activity, WeexJSCallInfo callInfo) {
        // The call info is put into the intent as a Serializable and read back with
        // getSerializableExtra in initView.
        Intent intent = new Intent(activity, WeexPageManagerActivity.class);
        intent.putExtra(KEY, callInfo);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }


    /**
     * Set by setBindingView and later read by the layout listener and render listener to reach
     * rootPanel.
     */
    EmptyLayoutBinding binding;

    /**
     * Call info from the intent; its result names the script asset and its params go into the
     * render options.
     */
    WeexJSCallInfo callInfo;

    /**
     * weex页面
     */
    WXSDKInstance weexInstance;

    /**
     * 加载的weex页面js文件
     */
    String pageUrl;
    /**
     * Set in onPause and cleared in onResume; while true, incoming page jump and back requests are
     * ignored.
     */
    private boolean paused;

    /**
     * Created only when the SDK was not ready in initData; WeexSdkReadyHandler posts its retries
     * through this same field.
     */
    Handler mHandler;
    String TAG = WeexPageManagerActivity.class.getSimpleName();

    @Override
    protected void initData() {
        // The render listener is registered here, before any render call is made, so the created
        // root view and any errors reach this activity.
        weexInstance = new WXSDKInstance(this);
        weexInstance.onActivityCreate();
        weexInstance.registerRenderListener(new WeexRenderListener(this));
        // Rendering needs an initialized engine. Either the layout listener is added now, or a
        // message is posted in 100 ms to check again.
        if (WXSDKEngine.isInitialized()) {
            addLayoutListener();
        } else {
            mHandler = new WeexSdkReadyHandler(this);
            Message message = mHandler.obtainMessage(0);
            mHandler.sendMessageDelayed(message, 100);
        }

        Log.i("Main", "onCreate over");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is chosen by exact match on the script file name, and scripts not in the list
        // get an empty title.
        callInfo = (WeexJSCallInfo) getIntent().getSerializableExtra(KEY);
        setBackImg();
        if("and_wayBillConfirm.js".equals(callInfo.getResult())){
            getTitleTextView().setText("返单");
        }else if("and_wayBillList.js".equals(callInfo.getResult())){
            getTitleTextView().setText("返单历史");
        }else if ("and_vehicleManger.js".equals(callInfo.getResult())){
            getTitleTextView().setText("车辆管理");
        }else if ("and_wayBillDetail.js".equals(callInfo.getResult())){
            getTitleTextView().setText("运单详情");
        }else if("and_homeWayBillDetail.js".equals(callInfo.getResult())){
            getTitleTextView().setText("运单详情");
        }else if ("and_daySettle.js".equals(callInfo.getResult())){
            getTitleTextView().setText("日清日结");
        }else if ("and_loaded.js".equals(callInfo.getResult())){
            getTitleTextView().setText("待卸货");
        }else if ("and_wayBillManage.js".equals(callInfo.getResult())){
            getTitleTextView().setText("运单管理");
        }else if ("and_wayBillManageDetail.js".equals(callInfo.getResult())){
            getTitleTextView().setText("运单详情");
        }
        else {
            getTitleTextView().setText("");
        }
        // One loading dialog per activity; it is shown and cancelled by loadingDialog requests
        // from JavaScript and cancelled on render errors.
        loadingDialog = new LoadingDialog(this,"加载中...");
    }

    @Override
    protected int getContentResId() {
        // This layout must contain the rootPanel view that the binding, layout listener and render
        // listener all use.
        return R.layout.bidding_manager_act;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                        生命周期方法
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The instance can be null if the activity is destroyed before initData ran.
        if (weexInstance!=null){
            weexInstance.onActivityDestroy();
        }
    }

    @Override
    public void setBindingView(View view) {
        // Binds the inflated content view, giving access to rootPanel.
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Rendering is deferred to the first global layout, because the root panel's measured height
     * goes into the render options.
     */
    final void addLayoutListener() {
        ViewTreeObserver vto = binding.rootPanel.getViewTreeObserver();
        WeexLayoutListener listener = new WeexLayoutListener(this);
        vto.addOnGlobalLayoutListener(listener);
    }

    ///////////////////////////////////////////////////////////////////////////
    //EventBus发布的事件handle
    //////////////////////////////////////////////////////////////////////////

    LoadingDialog loadingDialog;

    /**
     * Handles JavaScript call events on the main thread, choosing the action by the call type. An
     * image list returns at once. A refreshData request passes its result map back to the page as
     * a global event, then falls through the checks below. A loadingDialog request shows or hides
     * the dialog even while paused.
     */
    public void onEventMainThread(WeexJSCallEvent event) {
        WeexJSCallInfo callInfo = event.info;
        if ("pushUpImages".equals(callInfo.getType())) {
            String imagesUrls = callInfo.getParams();
            if (TextUtils.isEmpty(imagesUrls)) {
                return;
            }
            // The params string is a comma-separated list of image addresses, such as
            // "a.jpg,b.jpg", which becomes a two-item list under "imagesUrl".
            String [] imageUrlArr = imagesUrls.split(",");
            List<String> list = new ArrayList<>();
            for(String url : imageUrlArr){
                list.add(url);
            }

            Map<String,Object> map = new HashMap<>();
            map.put("imagesUrl",list);
            // The image list is sent to the page under the global event name "geolocation".
            weexInstance.fireGlobalEventCallback("geolocation", map);
            return;
        } else if("refreshData".equals(callInfo.getType())){
            Map<String,Object> result = (Map<String, Object>) callInfo.getResult();
            weexInstance.fireGlobalEventCallback("refreshData", result);
        }
            // 加载框
        if("loadingDialog".equals(callInfo.getType())){
            // A result of "0" shows the dialog as non-cancelable; any other value hides it, and
            // each branch only acts if the state differs.
            if("0".equals(callInfo.getResult())){
                if (!loadingDialog.isShowing()){
                    loadingDialog.show();
                    loadingDialog.setCancelable(false);

                }
            } else {
                if (loadingDialog.isShowing()){
                    loadingDialog.cancel();
                }
            }
        }

        // 页跳转
        if (paused) {
            return;
        }
        // A "path" request opens another instance of this activity with the same call info, so its
        // result names the next script.
        if ("path".equals(callInfo.getType())) {
            open(WeexPageManagerActivity.this, callInfo);
        } else if ("goBack".equals(callInfo.getType())) {
            onBackPressed();
        }
    }
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }
    /**
     * Starts AMap truck navigation to the event's coordinates. The vehicle's load, weight, size
     * and axle count come from the event, and load and restriction checks are turned on. If
     * latitude or longitude is empty, it shows a toast and does not navigate.
     */
    public void onEventMainThread(WeexDaoHangEvent event) {
        if(TextUtils.isEmpty(event.getLatitude()) || TextUtils.isEmpty(event.getLongitude())){
            ToastUtil.showToast(activityContext, "经纬度缺失，无法导航");
            return;
        }
        // Latitude and longitude arrive as strings and are parsed to doubles to build the
        // destination point.
        LatLng latLng = new LatLng(Double.parseDouble(event.getLatitude()), Double.parseDouble(event.getLongitude()));
        Poi poi = new Poi(event.getLocationName(), latLng, "");
        AMapCarInfo aMapCarInfo = new AMapCarInfo();
        aMapCarInfo.setCarType("1");
        aMapCarInfo.setCarNumber("");
        aMapCarInfo.setVehicleSize("4");
        aMapCarInfo.setVehicleLoad(event.getCapacity());
        aMapCarInfo.setVehicleWeight(event.getTotalWeight());
        aMapCarInfo.setVehicleLength(event.getVehicleLength());
        aMapCarInfo.setVehicleWidth(event.getVehicleWidth());
        aMapCarInfo.setVehicleHeight(event.getVehicleHeight());
        aMapCarInfo.setVehicleAxis(event.getAxleNum());
        aMapCarInfo.setVehicleLoadSwitch(true);
        aMapCarInfo.setRestriction(true);
        // This activity is passed as the INaviInfoCallback, whose methods above all have empty
        // bodies.
        AMapUtil.startNavi(this.activityContext, this, poi, aMapCarInfo);
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                        生命周期方法
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set before the pause is forwarded, so navigation events that arrive after
        // this point are ignored.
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

    /**
     * Opening with a type adds the type extra, which WeexLayoutListener passes to the page as
     * isBicycleSettle.
     */
    public static void open(Activity activity, WeexJSCallInfo callInfo, String type) {
        Intent intent = new Intent(activity, WeexPageManagerActivity.class);
        intent.putExtra(KEY, callInfo);
        intent.putExtra(TYPE, type);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * Opening with a waybill number and company id makes WeexLayoutListener add them to the login
     * message. It also adds flag "1" and confirmed "0".
     */
    public static void open(Activity activity, WeexJSCallInfo callInfo, String waybillNo, String companyId) {
        Intent intent = new Intent(activity, WeexPageManagerActivity.class);
        intent.putExtra(KEY, callInfo);
        intent.putExtra(KEY_WAYBILL_NO, waybillNo);
        intent.putExtra(KEY_COMPANY_ID, companyId);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }
}
