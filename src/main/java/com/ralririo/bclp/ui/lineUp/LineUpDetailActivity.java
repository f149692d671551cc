/*
 * Shows the driver's current queue task and keeps it up to date. loadData fetches the task by
 * phone number, and refreshCurrentTask copies the lineUpCurrent field into the views. A
 * RefushLineUpTaskEvent either fetches the task again or redraws it from the JSON cached under
 * "lineUpCurrent". While the screen is resumed, scheduleRefresh keeps refreshTask pending on
 * refreshHandler, and onPause cancels it. The activity also opens AMap navigation to
 * AppConfig.topLeftLatLng and, as a DistanceSearch listener, requests a queue number once a
 * computed distance is within 10000. Unread messages from LineUpMessageStore drive the new-message
 * mark and are passed on to LineUpMesActivity.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.RefushLineUpTaskEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.ralririo.bclp.ui.lineUp.bean.PickUpRequest;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.AppConfig;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.ViewAnimUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.LineUpDetailBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineUpDetailActivity extends BaseTitleActivity implements INaviInfoCallback,DistanceSearch.OnDistanceSearchListener{
    private LineUpDetailBinding binding;
    /**
     * The current task. It is null until a load or an event sets it, and refreshCurrentTask and
     * buildPickUpRequest use it without checking.
     */
    LineUpCurrentResult.LineUpCurrent lineUpCurrent;
    private final Handler refreshHandler = new Handler();
    private final RefreshTask refreshTask = new RefreshTask(this);
    /**
     * 1000*3*10 = 30000 ms, so refreshes are 30 seconds apart.
     */
    private final long refreshIntervalMs = 1000*3*10;
    /**
     * Snapshot from LineUpMessageStore taken by updateUnreadMark; the share button passes this
     * same list to LineUpMesActivity.
     */
    private ArrayList<PushInfo> pushInfos;
    /**
     * Checked in onActivityResult to recognise the return from the overlay-permission screen.
     */
    private final int requestCode  = 2500;
    private String destinationName = "示例工厂";
    /**
     * Stops repeated taps from launching navigation twice. It is cleared on the first launch and
     * set back to true in onResume.
     */
    private boolean canStartNavi = true;


    /**
     * The refresh flag is not used; both overloads open the same screen.
     */
    public static void open(Activity activity, boolean refresh) {
        ActivityUtils.startActivityWithTransition(activity, LineUpDetailActivity.class);
    }

    public static void open(Activity activity) {
        open(activity, true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_line_up_detail;
    }

    @Override
    protected void initData() {
        loadData();
        // The preference defaults to true, so the overlay permission is checked on the first load
        // after install; askForPermission then stores false.
        if(SharedPreferenceManager.getInstance().getBoolean("askForPermission",true)){
            askForPermission();
        }
    }

    @Override
    protected void initListener() {
        binding.navigationView.setOnClickListener(this);
        binding.qrCodeButton.setOnClickListener(this);
        binding.modifyInfoButton.setOnClickListener(this);
        binding.backHomeButton.setOnClickListener(this);
        getRightMes().setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBackImg();
        ViewAnimUtil.startAnimation(binding.navigationView);
        getRightMes().setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is only checked on Android M and above; on older versions no toast is shown.
        if (requestCode == this.requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "悬浮窗权限授予成功！", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_circle_line_up_detail:
                QrCodeActivity.open(activityContext,lineUpCurrent);
                break;
            case R.id.bt_line_up_record:
                ActivityUtils.startActivity(this, MainActivity.class);
                finish();
                break;
            case R.id.tv_modify_send_load:
                DialogUtil.showConfirmDialog(activityContext,"提示","取消","确认终止","修改信息会先终止当前任务，然后需要重新排队，" +
                        "是否终止当前任务？",new DetailClickListener(this));
                break;
            case R.id.tv_live_line_up_detail:
                // The flag flips before the launch, so a second tap before the screen resumes does
                // nothing.
                if(canStartNavi){
                    canStartNavi = false;
                    // 启动导航页面
                    Poi start = null;
                    Poi end = new Poi(destinationName,AppConfig.topLeftLatLng,"");
                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                            new AmapNaviParams(start, null, end, AmapNaviType.DRIVER),this);
                    // Called after showRouteActivity to turn on the navigation's built-in voice.
                    AMapNavi.getInstance(activityContext).setUseInnerVoice(true);
                }

                break;
            case R.id.share_button:
                // Passes the list cached by the last updateUnreadMark call, not a fresh read of
                // the store.
                LineUpMesActivity.open(activityContext,pushInfos);
                break;
            case R.id.tv_call_318:
                // Same preference key and dialog as the support entry on LineUpActivity: a null or
                // empty number only shows a toast.
                String kefuTel = SharedPreferenceManager.getInstance().getString("lineUpKefuPhone");
                if(!TextUtils.isEmpty(kefuTel)){
                    DialogUtil.showConfirmDialog(activityContext,"联系电话","", "", kefuTel,new DetailDismissClickListener(this));
                }else {
                    ToastUtil.showToast(activityContext,"暂无联系电话");
                }

                break;
        }
        // super.onClick runs after the switch, so the screen's own action starts before the base
        // class handles the click.
        super.onClick(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs.
        setSlideable(false);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    final void loadData(){
        HashMap<String, String> param = new HashMap<>();
        param.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        // The loading dialog opens before the request is sent; onDestroy also calls
        // DialogUtil.cancelDialog.
        DialogUtil.showLoading(activityContext, "加载中。。。");
        // The reply goes to LineUpCurrentCallback, which receives this activity.
        RequestApi.getUserInfoByPhone(this, param, new LineUpCurrentCallback(this, this, new GsonParser()));
    }

    private void updateUnreadMark(){

        // Re-reads the store each time and replaces pushInfos. LineUpMesActivity marks messages
        // read and saves them in its onPause, so the mark clears on the next resume here.
        pushInfos = LineUpMessageStore.getMessages();
        boolean unreadMark = false;
        // Stops at the first unread message. An empty list leaves unreadMark false, so the mark
        // becomes invisible.
        for(PushInfo info : pushInfos){
            if(!info.read){
                unreadMark = true;
                break;
            }
        }
        if(unreadMark){
            getRightNewMes().setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the mark's space in the layout, unlike GONE.
            getRightNewMes().setVisibility(View.INVISIBLE);
        }
    }

    final void refreshCurrentTask(){
        // The queue texts are filled only when a queue number exists; otherwise both are blanked.
        if(!TextUtils.isEmpty(lineUpCurrent.getQueueNo())){
            // Example: queueNo "12", kindQueueNo "3", queueCount "5", kindQueueCount "2" and
            // forecastTime "20" give "12(3)" and "5(2)", then a newline and "20分". An empty
            // forecast time leaves "5(2)" followed by a bare newline.
            String lineUpAfterTime = TextUtils.isEmpty(lineUpCurrent.getForecastTime()) ? "" : lineUpCurrent.getForecastTime() + "分";
            binding.queueNoText.setText(lineUpCurrent.getQueueNo()+"("+lineUpCurrent.getKindQueueNo()+")");
            binding.queueCountText.setText(lineUpCurrent.getQueueCount()+"("+lineUpCurrent.getKindQueueCount()+")"+"\n"+lineUpAfterTime);
        }else {
            binding.queueNoText.setText("");
            binding.queueCountText.setText("");
        }

        binding.warehouseText.setText(lineUpCurrent.getWarehouseName());
        binding.statusText.setText(lineUpCurrent.getStatusName());
        // Pick-up tasks and other tasks share one layout and differ only in labels. For other
        // tasks the load-position label is INVISIBLE, so it still takes up its space.
        if(lineUpCurrent.isPickUpTask()){
            binding.dealIdLabel.setText("发运号");
            binding.loadPositionLabel.setText("装车位");
            binding.loadPositionLabel.setVisibility(View.VISIBLE);
            binding.weightLabel.setText("毛/皮重");
        }else {
            binding.dealIdLabel.setText("预报号");
            binding.loadPositionLabel.setText("装载位");
            binding.loadPositionLabel.setVisibility(View.INVISIBLE);
            binding.weightLabel.setText("总/皮重");
        }

        binding.dealIdText.setText(lineUpCurrent.getDealId());
        binding.truckNoText.setText(lineUpCurrent.getTruckNo());
        binding.weightText.setText(lineUpCurrent.getGrassWeight()+"/"+lineUpCurrent.getTareWeight());
        // The empty-string prefix turns the net weight into text whatever its type.
        binding.netWeightText.setText(""+lineUpCurrent.getNetWeight());
        binding.gateNameText.setText(lineUpCurrent.getGateName());
        binding.truckKindText.setText(lineUpCurrent.getTruckKindName());
        binding.truckClassText.setText(lineUpCurrent.getTruckClassName());
        binding.loadPlaceText.setText(lineUpCurrent.getLoadPlace());
        binding.stowNameText.setText(lineUpCurrent.getStowName());

        // The goods name falls back in order: sub-kind name, then material name, then kind name,
        // even when the kind name is empty too.
        String goodsName =  "";
        if(!TextUtils.isEmpty(lineUpCurrent.getSubKindName())){
            goodsName = lineUpCurrent.getSubKindName();
        }else if(!TextUtils.isEmpty(lineUpCurrent.getMatName())){
            goodsName = lineUpCurrent.getMatName();
        } else  {
            goodsName = lineUpCurrent.getKindName();
        }
        binding.goodsNameText.setText(goodsName);
        binding.vendorText.setText(lineUpCurrent.getVendor());


        if(lineUpCurrent.isPickUpTask()){
            binding.modifyInfoButton.setText("修改运输信息");
        }else {
            binding.modifyInfoButton.setText("修改装载信息");
        }

        // When the task cannot be updated, the modify button is removed from the layout entirely.
        if(lineUpCurrent.canUpData()){
            binding.modifyInfoButton.setVisibility(View.VISIBLE);
        }else {
            binding.modifyInfoButton.setVisibility(View.GONE);
        }

        // The QR button is shown and enabled only for status codes "30" and "40". Calling equals
        // on the literal means a null status gives false instead of throwing.
        if("30".equals(lineUpCurrent.getStatus())
                ||"40".equals(lineUpCurrent.getStatus()) ){
            binding.qrCodeButton.setEnabled(true);
            binding.qrCodeButton.setVisibility(View.VISIBLE);
        }else {
            binding.qrCodeButton.setEnabled(false);
            binding.qrCodeButton.setVisibility(View.GONE);
        }

        // Runs last, so the unread mark is refreshed with each redraw of the task.
        updateUnreadMark();
   }

    public void askForPermission(){
        // Stored before the check, so the question is never asked again, even if the dialog is
        // dismissed or the version is below M.
        SharedPreferenceManager.getInstance().setBoolean("askForPermission",false);// 只询问一次
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!Settings.canDrawOverlays(LineUpDetailActivity.this)){
                showPermissionDialog();
            }
        }
    }


    private void showPermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("如果需要弹窗提示预约排队信息，请给予悬浮窗的权限");
        builder.setNegativeButton("取消",  new DetailDialogClickListener(this));
        builder.setPositiveButton("设置",  new GoSettingsListener(this));
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * Copies the current task's fields into a new PickUpRequest; lineUpCurrent must already be
     * set.
     */
    final PickUpRequest buildPickUpRequest(){
        PickUpRequest pickUpRequest = new PickUpRequest();
        pickUpRequest.truckClass = lineUpCurrent.getTruckClass();
        pickUpRequest.truckClassName =  lineUpCurrent.getTruckClassName();
        pickUpRequest.kindCode = lineUpCurrent.getKindCode();
        pickUpRequest.kindName = lineUpCurrent.getKindName();

        pickUpRequest.subKindCode = lineUpCurrent.getSubKindCode();
        pickUpRequest.subKindName  = lineUpCurrent.getSubKindName();

        pickUpRequest.matCode = lineUpCurrent.getMatCode();
        pickUpRequest.matName = lineUpCurrent.getMatName();

        pickUpRequest.truckNo = lineUpCurrent.getTruckNo();
        pickUpRequest.truckKind = lineUpCurrent.getTruckKind();
        pickUpRequest.truckKindName = lineUpCurrent.getTruckKindName();
        pickUpRequest.gateCode = lineUpCurrent.getGateCode();
        pickUpRequest.gateName = lineUpCurrent.getGateName();
        pickUpRequest.grassWeight = lineUpCurrent.getGrassWeight();
        pickUpRequest.tareWeight = lineUpCurrent.getTareWeight();
        pickUpRequest.netWeight = lineUpCurrent.getNetWeight();
        pickUpRequest.vendor = lineUpCurrent.getVendor();
        pickUpRequest.vendorCode = lineUpCurrent.getVendorCode();
        pickUpRequest.driverPhone = lineUpCurrent.getDriverPhone();
        pickUpRequest.driverName = lineUpCurrent.getDriverName();
        pickUpRequest.warehouseCode = lineUpCurrent.getWarehouseCode();
        pickUpRequest.warehouseName = lineUpCurrent.getWarehouseName();
        pickUpRequest.dealId = lineUpCurrent.getDealId();
        pickUpRequest.taskId = lineUpCurrent.getTaskId();
        return pickUpRequest;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and cancels the dialog held by DialogUtil, such as the
        // loading dialog from loadData.
        DialogUtil.cancelDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-reads the message store, re-enables navigation and restarts
        // the 30-second refresh.
        updateUnreadMark();
        canStartNavi = true;
        scheduleRefresh();
    }

    /**
     * The next refresh in 30 seconds, on the main thread; a pending one is dropped first, so
     * resuming again never adds a second round of refreshes.
     */
    final void scheduleRefresh() {
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.postDelayed(refreshTask, refreshIntervalMs);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending refresh is dropped so nothing runs while the screen is paused; onResume
        // schedules it again.
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to MainActivity and finishes this screen, as the R.id.bt_line_up_record case
        // does, instead of returning to the previous screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ActivityUtils.startActivity(this, MainActivity.class);
            finish();
            return true;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    // 监听距离
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // Any result code other than 1000 is ignored.
        if (errorCode == 1000){
            // Only the first result is read; calculateDistance sends a single origin.
            DistanceItem item  = distanceResult.getDistanceResults().get(0);
            float distance = item.getDistance();
            // Example: a distance of 8500 is within 10*1000 = 10000 and requests a queue number;
            // 12000 does nothing.
            if(distance <= 10*1000 ){
                String currentData = SharedPreferenceManager.getInstance().getString("lineUpCurrent");
                if(TextUtils.isEmpty(currentData)){
                    return;
                }
                // Parsed from the cached JSON into a local variable that shadows the field, so the
                // field is left unchanged.
                LineUpCurrentResult.LineUpCurrent lineUpCurrent = new Gson().fromJson(currentData, LineUpCurrentResult.LineUpCurrent.class);
                HashMap<String,String> params = new HashMap<>();
                params.put("taskId", lineUpCurrent.getTaskId());
                params.put("transportType", lineUpCurrent.getTransportType());
                params.put("enterpriseId", "C000000891");
                // The reply goes to LineUpDetailCallback.
                RequestApi.getTaskQueueNo(this, params, new LineUpDetailCallback(this, this, new GsonParser()));
            }
        }
    }

    /**
     * Navigation callbacks from AmapNaviPage; none of them does anything here.
     */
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
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onReCalculateRoute(int i) {

    }


    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * Returning null supplies no custom view to the navigation page.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onExitPage(int i) {
    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }


    public void onEventMainThread(RefushLineUpTaskEvent event){
        // true fetches the task from the server again. false redraws it from the JSON cached under
        // "lineUpCurrent", and an empty cache leaves the screen as it is.
        if(event.refush){
            loadData();
        }else {
            String currentData = SharedPreferenceManager.getInstance().getString("lineUpCurrent");
            if(!TextUtils.isEmpty(currentData)){
                lineUpCurrent = new Gson().fromJson(currentData, LineUpCurrentResult.LineUpCurrent.class);
                refreshCurrentTask();
            }
        }
    }
    /**
     * Starts an asynchronous distance query from one point to AppConfig.topLeftLatLng, the same
     * point navigation goes to. The answer arrives in onDistanceSearched because this activity is
     * set as the listener.
     */
    final void calculateDistance(double latitude, double longitude){
        DistanceSearch distanceSearch = new DistanceSearch(LineUpDetailActivity.this);
        distanceSearch.setDistanceSearchListener(LineUpDetailActivity.this);

        // Latitude comes first, in the order LatLonPoint takes it.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        LatLng destinationLatLng = AppConfig.topLeftLatLng;
        LatLonPoint center = new LatLonPoint(destinationLatLng.latitude, destinationLatLng.longitude);

        List<LatLonPoint> pointList = new ArrayList<>();
        pointList.add(latLonPoint);
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        distanceQuery.setOrigins(pointList);
        distanceQuery.setDestination(center);
        distanceQuery.setType(0);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
}
