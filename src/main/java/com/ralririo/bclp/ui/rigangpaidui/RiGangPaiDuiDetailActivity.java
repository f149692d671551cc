/*
 * Shows one queue task for the driver whose phone number is in the user session and keeps that
 * view up to date. loadTask sends the request and passes the reply to CurrentDetailCallback.
 * bindTaskView turns currentTask and its status string into step icons, labels and action buttons.
 * Event-bus handlers either rebind from the task JSON stored under "riGangCurrent", reload from
 * the server, recount unread pushes or restart the notice countdown. The SHOW_RI_GANG_TONG_ZHI
 * preference is set in onCreate and when the app goes to the background, and cleared on a
 * status-35 bind, so the notice query runs once per reset. A 30-second poll is scheduled on resume
 * and removed on pause.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.ForegroundChangedEvent;
import com.ralririo.bclp.event.RefushRiGangPaiDuiMesEvent;
import com.ralririo.bclp.event.RefushRiGangPaiDuiTaskEvent;
import com.ralririo.bclp.event.RefushRiGangTongZhiEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangNotifyResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangSongHuoRequest;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.AppConfig;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.ViewAnimUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DetailBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own navigation callback and distance-search listener, and is passed as the owner to
 * the helper listener and callback classes below.
 */
public class RiGangPaiDuiDetailActivity extends BaseTitleActivity implements INaviInfoCallback, DistanceSearch.OnDistanceSearchListener {
    /**
     * Assigned in setBindingView. Every view access in this class goes through it.
     */
    DetailBinding binding;
    /**
     * Must be non-null before bindTaskView, cancelTask, buildSongHuoRequest or queryTaskDetail
     * run, because each of them dereferences it without a check.
     */
    RiGangCurrentResult.RiGangCurrent currentTask;
    /**
     * Only used as the destination POI name when the route page is opened.
     */
    private String plantName = "示例厂区";

    /**
     * Holds the most recent dialog from showNotifyDialog, so the event handlers and onPause can
     * check whether it is still showing and dismiss it.
     */
    Dialog notifyDialog;

    /**
     * Kept so a restarted countdown can drive the same button as the dialog that is already open.
     */
    private Button confirmButton;

    /**
     * Created on the thread that builds the activity (the main thread), so pollTask runs on the UI
     * thread.
     */
    private final Handler pollHandler = new Handler(); // 轮询器
    private final CountDownTimerTask pollTask = new CountDownTimerTask(this);
    /**
     * 30 * 1000 = 30000 ms between scheduling and running pollTask.
     */
    private final long pollInterval = 30 * 1000; // ms

    /**
     * Reloaded on every resume and on message events. The same list is handed to the message
     * screen when it is opened.
     */
    private ArrayList<PushInfo> pushInfos;

    private int unreadCount;

    /**
     * Starts this screen with the shared transition from the given activity.
     */
    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, RiGangPaiDuiDetailActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.ri_gang_pai_dui_detail_activity;
    }

    /**
     * Counts stored pushes whose read flag is false. For example, three pushes with one read give
     * unreadCount 2 and show the unread view; with zero unread the alternate view is shown
     * instead.
     */
    private void refreshMessageCount() {
        pushInfos = PushMessageStore.loadPushes();
        unreadCount = 0;
        for (PushInfo pushInfo : pushInfos) {
            if (!pushInfo.read)
                unreadCount++;
        }
        getRGXiaoXi().setText(unreadCount + "条未读消息");

        if (unreadCount == 0) {
            getRGXiaoXiNo().setVisibility(View.VISIBLE);
            getRGXiaoXi().setVisibility(View.GONE);
        } else {
            getRGXiaoXiNo().setVisibility(View.GONE);
            getRGXiaoXi().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every field of the detail layout from currentTask. It expects currentTask and its
     * material code to be non-null, because the startsWith call below would throw on a null code.
     */
    final void bindTaskView() {
        // The emptiness test is on getQeueNo, but the text shown is getKindQueueNo. When a sub
        // kind code is present, the count comes from the sub kind instead of the kind.
        if (!TextUtils.isEmpty(currentTask.getQeueNo())) {
            binding.queueNoText.setText(currentTask.getKindQueueNo());
            if (TextUtils.isEmpty(currentTask.getSubKindCode()))
                binding.queueCountText.setText(currentTask.getKindQueueCount() + "");
            else
                binding.queueCountText.setText(currentTask.getSubKindQueueCount() + "");
        } else {
            // Clearing all three keeps values from an earlier binding from lingering once the task
            // has no queue number.
            binding.queueNoText.setText("");
            binding.queueCountText.setText("");
            binding.queueHintText.setText("");
        }
        binding.warehouseText.setText(currentTask.getWarehouseName());

        //重置
        binding.extraStepIcon.setVisibility(View.GONE);

        // A status matching no case leaves the step icons and labels as the previous binding set
        // them. A null status throws, because Java switches on a String.
        switch (currentTask.getStatus()) {
            // Status 10 marks the first step as current and selects the plain second-step icon.
            case "disp_queueDetailStatus_10":
                binding.firstStepCurrentIcon.setVisibility(View.VISIBLE);
                binding.firstStepCurrentIcon.setSelected(true);
                binding.firstStepIcon.setVisibility(View.GONE);
                binding.secondStepCurrentIcon.setVisibility(View.GONE);
                binding.secondStepIcon.setVisibility(View.VISIBLE);
                binding.secondStepIcon.setSelected(true);
                binding.waitEnterText.setText("待入厂");
                binding.statusNameText.setVisibility(View.GONE);
                binding.waitEnterText.setVisibility(View.VISIBLE);
                binding.waitEnterText.setSelected(true);
                break;
            // Status 20 moves the current marker to the second step and shows the first step as a
            // plain selected icon.
            case "disp_queueDetailStatus_20":
                binding.firstStepCurrentIcon.setVisibility(View.GONE);
                binding.firstStepIcon.setVisibility(View.VISIBLE);
                binding.firstStepIcon.setSelected(true);
                binding.secondStepCurrentIcon.setVisibility(View.VISIBLE);
                binding.secondStepCurrentIcon.setSelected(true);
                binding.secondStepIcon.setVisibility(View.GONE);
                binding.waitEnterText.setText("待入厂");
                binding.statusNameText.setVisibility(View.GONE);
                binding.waitEnterText.setVisibility(View.VISIBLE);
                binding.waitEnterText.setSelected(true);
                break;
            // Status 27 shows both steps as plain selected icons, adds the extra step and hides
            // both text labels.
            case "disp_queueDetailStatus_27":
                binding.firstStepCurrentIcon.setVisibility(View.GONE);
                binding.firstStepIcon.setVisibility(View.VISIBLE);
                binding.firstStepIcon.setSelected(true);
                binding.secondStepCurrentIcon.setVisibility(View.GONE);
                binding.secondStepIcon.setVisibility(View.VISIBLE);
                binding.secondStepIcon.setSelected(true);
                binding.extraStepIcon.setVisibility(View.VISIBLE);
                binding.statusNameText.setVisibility(View.GONE);
                binding.extraStepIcon.setSelected(true);
                binding.waitEnterText.setVisibility(View.GONE);
                break;
            // These statuses show the status name from the task in place of the wait label.
            case "disp_queueDetailStatus_35":
            case "disp_queueDetailStatus_01":
            case "disp_queueDetailStatus_00":
            case "disp_queueDetailStatus_15":
            case "disp_queueDetailStatus_50":
            case "disp_queueDetailStatus_40":
            case "disp_queueDetailStatus_23":
                binding.firstStepCurrentIcon.setVisibility(View.GONE);
                binding.firstStepIcon.setVisibility(View.VISIBLE);
                binding.secondStepCurrentIcon.setVisibility(View.GONE);
                binding.secondStepIcon.setVisibility(View.VISIBLE);
                binding.statusNameText.setText(currentTask.getStatusName());
                binding.statusNameText.setVisibility(View.VISIBLE);
                binding.waitEnterText.setVisibility(View.GONE);

                break;
        }

        // The container row and its divider are shown only when the task has a container number.
        if (TextUtils.isEmpty(currentTask.getContainerNo())) {
            binding.containerNoLayout.setVisibility(View.GONE);
            binding.containerNoDivider.setVisibility(View.GONE);
        } else {
            binding.containerNoLayout.setVisibility(View.VISIBLE);
            binding.containerNoDivider.setVisibility(View.VISIBLE);
            binding.containerNoText.setText(currentTask.getContainerNo());
        }

        binding.dealIdLabel.setText("业务号");
        binding.weightLabel.setText("毛/皮重");
        binding.dealIdText.setText(currentTask.getDealId());
        binding.truckNoText.setText(currentTask.getTruckNo());
        // Gross and tare weight are each formatted and joined with a slash into one text.
        binding.weightText.setText(StringUtils.formatThreeDecimals(currentTask.getGrassWeight()) + "/" + StringUtils.formatThreeDecimals(currentTask.getTareWeight()));
        binding.netWeightText.setText(StringUtils.formatThreeDecimals(currentTask.getNetWeight()));
        binding.gateNameText.setText(currentTask.getGateName());
        binding.fleetText.setText(currentTask.getFleet());
        binding.truckKindText.setText(currentTask.getTruckKindName());
        binding.loadPlaceText.setText(currentTask.getLoadPlace());
        binding.sendTimeText.setText(currentTask.getSendTime());
        binding.parkNameText.setText(currentTask.getParkName());
        // The contact number comes from the shared packingData, the same source the dial dialog in
        // onClick reads.
        String supportContact = RiGangPaiDuiCommon.packingData.getSupportContact();
        if (!TextUtils.isEmpty(supportContact))
            binding.contactPhoneText.setText(supportContact);
        else
            binding.contactPhoneText.setText("暂无联系电话");

        // The sub kind row is shown only when a sub kind name is present.
        if (!TextUtils.isEmpty(currentTask.getSubKindName())) {
            binding.subKindText.setText(currentTask.getSubKindName());
            binding.subKindLayout.setVisibility(View.VISIBLE);
        } else
            binding.subKindLayout.setVisibility(View.GONE);

        // When the material name is empty, the kind name is shown instead.
        if (!TextUtils.isEmpty(currentTask.getMatName()))
            binding.materialText.setText(currentTask.getMatName());
        else
            binding.materialText.setText(currentTask.getKindName());

        // Material codes that begin with "11002" hide the vendor row.
        if (currentTask.getMatCode().startsWith("11002")) {
            binding.vendorLayout.setVisibility(View.GONE);
        } else {
            binding.vendorLayout.setVisibility(View.VISIBLE);
            binding.vendorText.setText(currentTask.getVendor());
        }


        binding.requeueButton.setText("重新排队");
        // The requeue button appears only when canUpData returns true.
        if (currentTask.canUpData())
            binding.requeueButton.setVisibility(View.VISIBLE);
        else
            binding.requeueButton.setVisibility(View.GONE);


        // Only status 35 swaps in the queuing action view, which opens the QR screen when clicked.
        if ("disp_queueDetailStatus_35".equals(currentTask.getStatus())) {
            binding.idleActionView.setVisibility(View.GONE);
            binding.queuingActionView.setVisibility(View.VISIBLE);

            // The flag defaults to true. Clearing it before the query means a later rebind while
            // in the foreground does not query again until onCreate or a background event sets it
            // back.
            if (SharedPreferenceManager.getInstance().getBoolean(SHOW_RI_GANG_TONG_ZHI, true) && BaseApplication.getInstance().isForeGround()) {
                //只弹出一次
                SharedPreferenceManager.getInstance().setBoolean(SHOW_RI_GANG_TONG_ZHI, false);
                queryPlant();
            }
        } else {
            binding.idleActionView.setVisibility(View.VISIBLE);
            binding.queuingActionView.setVisibility(View.GONE);
        }

    }

    /**
     * Preference key for the one-time notice flag. Instance-level, but it is the same constant
     * string for every instance.
     */
    public final String SHOW_RI_GANG_TONG_ZHI = "showRiGangTongZhi";

    /**
     * Clears its own preference flag first, so initData asks at most once unless that preference
     * is reset.
     */
    public void askForPermission() {
        SharedPreferenceManager.getInstance().setBoolean("askForPermission", false);
        // Settings.canDrawOverlays exists only from API 23, so older devices return here before
        // calling it.
        if (Build.VERSION.SDK_INT < 23)
            return;
        if (!Settings.canDrawOverlays(this)) {
            showPermissionDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose one of the two buttons. Both buttons
     * use helper listeners built with this activity.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("如果需要弹窗提示预约排队信息，请给予悬浮窗的权限");
        builder.setNegativeButton("取消", new EmptyDialogClickListener(this));
        builder.setPositiveButton("设置", new OpenSettingsListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The request code that onActivityResult matches to recognise a return from the overlay
     * settings.
     */
    private final int overlayRequestCode = 2500;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores resultCode and data and checks canDrawOverlays directly, so the toast matches
        // the permission the system reports.
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "悬浮窗权限授予成功！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private boolean isFirstLoad = true;

    /**
     * Shows a loading dialog, then requests the task for the session user's phone number.
     * firstLoad is passed on to CurrentDetailCallback along with a Gson-based parser.
     */
    void loadTask(boolean firstLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        map.put("companyId", "C000001000");
        DialogUtil.showLoading(activityContext, "加载中。。。");
        RequestApi.getEntryTaskByUser(this, map, new CurrentDetailCallback(this, this, new GsonParser(), firstLoad));
    }

    /**
     * The non-first-load path used by the task-refresh event.
     */
    final void reloadTask() {
        loadTask(false);
    }

    @Override
    protected void initData() {
        // The first request uses firstLoad true. The overlay prompt then depends on a preference
        // that defaults to true and is cleared by askForPermission.
        loadTask(true);
        if (SharedPreferenceManager.getInstance().getBoolean("askForPermission", true))
            askForPermission();
    }


    /**
     * Locks a button while counting down and shows the seconds left. The seconds come from integer
     * division, so a tick at 14999 ms shows 14s.
     */
    private class ButtonCountDownTimer extends CountDownTimer {
        private Button button;

        public ButtonCountDownTimer(Button button, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onFinish() {
            super.cancel();
            button.setText("确定");
            button.setTextColor(Color.parseColor("#377ef7"));
            button.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setText("确定" + millisUntilFinished / 1000 + "s");
            button.setTextColor(Color.parseColor("#777777"));
            button.setEnabled(false);
        }
    }

    int statusIndex = 0;

    /**
     * Timer for the notice dialog's confirm button. Replaced on each restart and cancelled in
     * onPause.
     */
    private ButtonCountDownTimer countDownTimer;

    @Override
    protected void initListener() {
        // The activity is the shared click listener; onClick sorts clicks by view id.
        binding.navigationButton.setOnClickListener(this);
        binding.requeueButton.setOnClickListener(this);
        binding.contactPhoneLayout.setOnClickListener(this);
        binding.queuingActionView.setOnClickListener(this);
        getRGXiaoXi().setOnClickListener(this);
        getRGXiaoXiNo().setOnClickListener(this);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("排队详情");
        setBackImg();
        ViewAnimUtil.startAnimation(binding.navigationButton);

        getRGXiaoXi().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too fast are dropped completely, including the base-class handling at
        // the end.
        if (ClickFilter.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.navigation_button:
                // Opens the route page with null start and waypoint values. The destination is a
                // POI named plantName at AppConfig.bottomRightLatLng, by car, with this activity
                // as the navigation callback.
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        new AmapNaviParams(null, null, new Poi(plantName, AppConfig.bottomRightLatLng, ""),
                                AmapNaviType.DRIVER), this);
                AMapNavi.getInstance(activityContext).setUseInnerVoice(true);
                break;
            case R.id.requeue_button:
                // Only the OK button leads to cancelTask; any button first gets the base
                // listener's handling.
                DialogUtil.showConfirmDialog(activityContext, "提示", "取消", "确认终止", "修改信息会先终止当前任务，然后需要重新排队，是否终止当前任务？", new TaskActionClickListener(RiGangPaiDuiDetailActivity.this) {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        if (R.id.ok_btn == view.getId())
                            cancelTask();
                    }
                });
                break;
            // Opens the QR screen with the current task object.
            case R.id.queuing_action_view:
                RiGangQrCodeActivity.open(activityContext, currentTask);
                break;
            case R.id.contact_phone_layout:
                //联系电话
                String dialPhone = RiGangPaiDuiCommon.packingData.getSupportContact();
                if (!TextUtils.isEmpty(dialPhone)) {
                    DialogUtil.showConfirmDialog(activityContext, "联系电话", "", "", dialPhone, new SafeDismissClickListener(this));
                } else
                    ToastUtil.showToast(activityContext, "暂无联系电话");
                break;
            case R.id.shan_shuo_text:
            case R.id.more_text:
                // Opens the message list with the push list loaded by the latest
                // refreshMessageCount.
                RiGangPaiDuiMesActivity.open(activityContext, pushInfos);
                break;
        }
        // Every click that passes the filter also reaches the base class after the switch.
        super.onClick(v);
    }

    /**
     * Sends only the task id. The reply is handled by CountDownResetCallback.
     */
    final void cancelTask() {
        Map<String, String> map = new HashMap<>();
        map.put("taskId", currentTask.getTaskId());
        RequestApi.emptyVoice(activityContext, map, new CountDownResetCallback(this, activityContext, new GsonParser()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is read just after this call, so the base setup must already have called
        // setBindingView.
        super.onCreate(savedInstanceState);
        // Resets the one-time flag, so the first status-35 binding after each creation may query
        // the notice.
        SharedPreferenceManager.getInstance().setBoolean(SHOW_RI_GANG_TONG_ZHI, true);

        // Posting delays the scroll until after layout, when fullScroll has real content heights
        // to work with.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                //滚动到顶部
                binding.scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the shared dialog from DialogUtil before the activity goes away.
        DialogUtil.cancelDialog();
        super.onDestroy();
    }

    /**
     * Returning null from these view hooks adds no custom views to the navigation page.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }


    /**
     * The navigation events below are received but not acted on.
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
    public void onArriveDestination(boolean fromEmulator) {
    }

    @Override
    public void onReCalculateRoute(int i) {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onStopSpeaking() {
    }

    @Override
    public void onExitPage(int i) {
    }

    @Override
    public void onStrategyChanged(int i) {
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }


    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }


    /**
     * Measures from the given point (origin) to AppConfig.bottomRightLatLng (destination). Despite
     * its name, startPoint is the destination. The result arrives asynchronously in
     * onDistanceSearched.
     */
    final void calculateDistance(double fromLatitude, double fromLongitude) {
        DistanceSearch distanceSearch = new DistanceSearch(RiGangPaiDuiDetailActivity.this);
        distanceSearch.setDistanceSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(fromLatitude, fromLongitude);
        LatLonPoint startPoint = new LatLonPoint(AppConfig.bottomRightLatLng.latitude, AppConfig.bottomRightLatLng.longitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(latLonPoint);

        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(startPoint);
        //设置测量方式，支持直线和驾车两种方式
        distanceQuery.setType(0);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }

    /**
     * Requests messages for the fixed company id. NotifyCallback handles the reply.
     */
    private void queryPlant() {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", "C000001000");
        RequestApi.pullMessage(activityContext, params, new NotifyCallback(this, activityContext, new GsonParser()));
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // Any error code ends here without a request. There is only one origin, so the first
        // result item is the one for that origin.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
            // Only a distance of 10000 or less goes on. The task id is read from the stored JSON,
            // not from currentTask, and nothing is requested when that JSON is empty.
            if (distanceItem.getDistance() <= 10000.0F) {
                //当前任务详情
                String currentJson = SharedPreferenceManager.getInstance().getString("riGangCurrent");
                if (TextUtils.isEmpty(currentJson))
                    return;
                RiGangCurrentResult.RiGangCurrent riGangCurrent = new Gson().fromJson(currentJson, RiGangCurrentResult.RiGangCurrent.class);
                Map<String, String> map = new HashMap<>();
                map.put("taskId", riGangCurrent.getTaskId());
                map.put("companyId", "C000001000");
                RequestApi.getEntryQueueNo(this, map, new RefreshCallback(this, this, new GsonParser()));
            }
        }
    }

    /**
     * 显示前台/后台
     */
    public void onEventMainThread(ForegroundChangedEvent event) {
        // Setting the flag whenever the app goes to the background lets the next status-35 binding
        // query the notice again.
        if (!event.isForeground) {
            SharedPreferenceManager.getInstance().setBoolean(SHOW_RI_GANG_TONG_ZHI, true);
        }
    }

    /**
     * Builds and shows the notice dialog at 11/13 of the screen width. For example, a 1080 px
     * screen gives 11880 / 13 = 913 px. The dialog cannot be cancelled, and the 15-second lock on
     * its button runs only while the countdown preference is true, which is its default.
     */
    Dialog showNotifyDialog(RiGangNotifyResult.RiGangNotifyInfo riGangNotifyInfo) {
        notifyDialog = new Dialog(activityContext, R.style.customWithTransparentDialog);
        notifyDialog.setContentView(R.layout.common_notice_dialog);
        setDialogWidth(activityContext, notifyDialog, 11, 13);
        TextView content = (TextView) notifyDialog.findViewById(R.id.tv_content);
        content.setText(riGangNotifyInfo.getBody());
        content.setMovementMethod(new ScrollingMovementMethod());
        ((TextView) notifyDialog.findViewById(R.id.tv_title)).setText(riGangNotifyInfo.getTitle());
        confirmButton = (Button) notifyDialog.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(new QueueStatusClickListener(this));

        notifyDialog.setCanceledOnTouchOutside(false);
        notifyDialog.setCancelable(false);
        notifyDialog.show();
        //15S倒计时
        if (SharedPreferenceManager.getInstance().getBoolean("riGangTongZhiCountDown", true)) {
            countDownTimer = new ButtonCountDownTimer(confirmButton, 15 * 1000, 1000);
            countDownTimer.start();
        }
        return notifyDialog;
    }

    public void onEventMainThread(RefushRiGangTongZhiEvent event) {
        // Restarts only when the notice is showing and a timer already exists. A fresh 15000 ms
        // timer replaces the cancelled one on the same button.
        if (notifyDialog != null && notifyDialog.isShowing()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                //重启
                countDownTimer = new ButtonCountDownTimer(confirmButton, 15 * 1000, 1000);
                countDownTimer.start();
            }
        }
    }

    public void onEventMainThread(final RefushRiGangPaiDuiTaskEvent event) {
        // Any open notice is dismissed before the task view changes underneath it.
        if (notifyDialog != null && notifyDialog.isShowing())
            notifyDialog.dismiss();
        // A true refush flag goes back to the server. Otherwise the stored JSON is parsed into
        // currentTask and bound, and nothing happens if that JSON is empty.
        if (event.refush) {
            reloadTask();
        } else {
            //当前任务详情
            String currentJson = SharedPreferenceManager.getInstance().getString("riGangCurrent");
            if (TextUtils.isEmpty(currentJson))
                return;
            currentTask = new Gson().fromJson(currentJson, RiGangCurrentResult.RiGangCurrent.class);
            bindTaskView();
        }
    }

    public void onEventMainThread(RefushRiGangPaiDuiMesEvent event) {
        // Recounts the stored pushes so the unread text follows changes made elsewhere.
        refreshMessageCount();
    }

    /**
     * Copies the task fields into a new request. The three weights use the same formatting as the
     * on-screen weight text.
     */
    final RiGangSongHuoRequest buildSongHuoRequest() {
        RiGangSongHuoRequest riGangSongHuoNetRequest = new RiGangSongHuoRequest();
        riGangSongHuoNetRequest.kindCode = currentTask.getKindCode();
        riGangSongHuoNetRequest.kindName = currentTask.getKindName();
        riGangSongHuoNetRequest.subKindCode = currentTask.getSubKindCode();
        riGangSongHuoNetRequest.subKindName = currentTask.getSubKindName();
        riGangSongHuoNetRequest.matCode = currentTask.getMatCode();
        riGangSongHuoNetRequest.matName = currentTask.getMatName();
        riGangSongHuoNetRequest.truckNo = currentTask.getTruckNo();
        riGangSongHuoNetRequest.truckKind = currentTask.getTruckKind();
        riGangSongHuoNetRequest.truckKindName = currentTask.getTruckKindName();
        riGangSongHuoNetRequest.gateCode = currentTask.getGateCode();
        riGangSongHuoNetRequest.gateName = currentTask.getGateName();
        riGangSongHuoNetRequest.grassWeight = StringUtils.formatThreeDecimals(currentTask.getGrassWeight());
        riGangSongHuoNetRequest.tareWeight = StringUtils.formatThreeDecimals(currentTask.getTareWeight());
        riGangSongHuoNetRequest.netWeight = StringUtils.formatThreeDecimals(currentTask.getNetWeight());
        riGangSongHuoNetRequest.vendor = currentTask.getVendor();
        riGangSongHuoNetRequest.driverPhone = currentTask.getDriverPhone();
        riGangSongHuoNetRequest.diverName = currentTask.getDiverName();
        riGangSongHuoNetRequest.dealId = currentTask.getDealId();
        riGangSongHuoNetRequest.taskId = currentTask.getTaskId();
        riGangSongHuoNetRequest.fleet = currentTask.getFleet();
        riGangSongHuoNetRequest.parkCode = currentTask.getParkCode();
        riGangSongHuoNetRequest.parkName = currentTask.getParkName();
        return riGangSongHuoNetRequest;
    }

    /**
     * Asks for the QR code of the current task id. QrCodeCallback handles the reply.
     */
    final void queryTaskDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("taskId", currentTask.getTaskId());
        map.put("companyId", "C000001000");
        RequestApi.getQRCodeByTaskId(activityContext, map, new QrCodeCallback(this, activityContext, new GsonParser()));
    }

    /**
     * 返回键回到主页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the main screen and finishes this one. Returning true keeps the
        // default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this,MainActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Stops the countdown, closes the notice and drops any pending poll, so none of them fire
        // while the activity is paused. onResume reschedules the poll.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        pollHandler.removeCallbacks(pollTask);
        super.onPause();
    }

    /**
     * Shows the bitmap in a dialog the same width as the notice. Only touches outside the dialog
     * are disabled, so Back still dismisses it.
     */
    Dialog showQrDialog(Bitmap bitmap) {
        Dialog dialog = new Dialog(activityContext, R.style.customWithTransparentDialog);
        dialog.setContentView(R.layout.ri_gang_qr_code_dialog);
        setDialogWidth(activityContext, dialog, 11, 13);

        ((ImageView) dialog.findViewById(R.id.img_qr)).setImageBitmap(bitmap);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;

    }

    private void setDialogWidth(Context activityContext, Dialog dialog, int numerator, int denominator) {
        // A layout without this root view keeps its own width. The context must be an Activity,
        // because of the cast below.
        LinearLayout rootView = ((LinearLayout) dialog.findViewById(R.id.LinearLayout1));
        if (rootView == null)
            return;
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ActivityUtils.getScreenWidth((Activity) activityContext) * numerator / denominator, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onResume() {
        // Recounting on every resume picks up reads made on the message screen before the poll is
        // rescheduled.
        super.onResume();
        refreshMessageCount();
        //开启轮询定时器
        schedulePoll();
    }

    /**
     * The next poll in 30 seconds, on the main thread; a pending one is dropped first, so resuming
     * again never adds a second round of polls.
     */
    final void schedulePoll() {
        pollHandler.removeCallbacks(pollTask);
        pollHandler.postDelayed(pollTask, pollInterval);
    }
}
