/*
 * Main screen after login: a ViewPager shows four fragments behind a radio tab group, an end-side
 * drawer holds a bid filter, and push payloads steer which page is shown. A list opens the drawer
 * by posting OpenDrawerEvent with its statuses and type; applyFilter or resetFilters then build a
 * BidQueryInfo and post BidSearchEvent tagged with that type. Pushes arrive from the launch
 * intent, onNewIntent or PageJumpEvent and all go through selectPageWithPushInfo, while PushEvent
 * drives spoken alerts and dialogs. onCreate must inflate the binding before initView and
 * initListener, because both use it.
 */
package com.ralririo.bclp.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.base.BaseActivity;
import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.event.BidSearchEvent;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.event.CloseActivityEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.OpenDrawerEvent;
import com.ralririo.bclp.event.PageJumpEvent;
import com.ralririo.bclp.event.PushEvent;
import com.ralririo.bclp.event.RefushLineUpTaskEvent;
import com.ralririo.bclp.event.ReloginEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.PushNotificationHelper;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.dialog.CommonNoticeActivity;
import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.history.HistoryMainFragment;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.ui.main.fragment.HomePageFragment;
import com.ralririo.bclp.ui.message.MessageListFragment;
import com.ralririo.bclp.ui.my.fragment.MainMineFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.JsonUtil;
import com.ralririo.bclp.utils.NetworkUtil;
import com.ralririo.bclp.utils.PermissionUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.VoiceUtils;
import com.ralririo.bclp.widget.StatusBarHelper;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {
    /**
     * Intent extra key for a serialized PushInfo, read back in handleNotificationClick and
     * onNewIntent.
     */
    public static final String PUSH_INFO = "push_info";
    protected StatusBarHelper statusBarTint;
    /**
     * Matched in onActivityResult to report whether overlay permission is granted after returning
     * from settings.
     */
    private final int overlayRequestCode = 2500;
    /**
     * Matched in onActivityResult to report the GPS state after returning from settings.
     */
    private final int gpsRequestCode = 3500;
    /**
     * Built in the OpenDrawerEvent handler together with the status list it displays.
     */
    BidStatusAdapter bidAdapter;
    /**
     * Replaced by the list carried in each OpenDrawerEvent; the check state of its items is what
     * applyFilter reads and resetFilters clears.
     */
    List<BidStatus> bidStatuses = new ArrayList<>();
    ActivityMainBinding binding;
    HomePageFragment homeFragment;
    MessageListFragment messageFragment;
    MainMineFragment mineFragment;
    HistoryMainFragment historyFragment;
    int currentPage = 0;
    private MainPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    /**
     * Every open, close and isDrawerOpen call uses this side.
     */
    private final int drawerGravity = Gravity.END;
    /**
     * The list that opened the drawer (OpenDrawerEvent.type); its search and reset go to that list.
     */
    private int drawerType;
    private PushInfo pushInfo;
    /**
     * Time of the back press that last showed the exit toast; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long lastBackPressTime;

    /**
     * 打开主页
     */
    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, MainActivity.class);
    }

    /**
     * pushInfo is a push payload's JSON; it is put as the PushInfo that handleNotificationClick reads.
     */
    public static void open(Activity activity, String pushInfo) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(PUSH_INFO, JsonUtil.fromJson2(pushInfo, PushInfo.class));
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * 请求程序权限
     */
    public void askForPermission() {
        // Cleared before the check, so onCreate, which calls this only while the flag is still
        // true, asks at most once.
        SharedPreferenceManager.getInstance().setBoolean("askForPermission", false);
        // 判断悬浮窗口权限:6.0的系统必须申请这个权限才能开启悬浮窗口
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            }
        }
    }

    /**
     * Validates only when both date labels have text; if either is empty it returns true. If the
     * start parsed by DateUtils.a is after the end, it toasts, clears the end label and returns
     * false, which makes applyFilter send nothing.
     */
    public boolean checkInput() {
        if (!TextUtils.isEmpty(binding.searchLayout.labelThree.getText().toString())
            && !TextUtils.isEmpty(binding.searchLayout.labelFour.getText().toString())) {
            Date startDate = DateUtils.a(binding.searchLayout.labelThree.getText().toString());
            Date endDate = DateUtils.a(binding.searchLayout.labelFour.getText().toString());
            if (startDate.after(endDate)) {
                ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
                binding.searchLayout.labelFour.setText("");
                return false;
            }
        }
        return true;
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(drawerGravity);
    }

    /**
     * Reads the push from the intent that started this activity; it is called last in onCreate, so
     * it can override the default first tab.
     */
    public void handleNotificationClick() {
        //判断用户是否点击通知栏进来的,如果是,则选中用户选择的界面
        pushInfo = (PushInfo) getIntent().getSerializableExtra(PUSH_INFO);
        if (pushInfo != null) {
            selectPageWithPushInfo(pushInfo);
        }
    }

    /**
     * The four labels and both buttons all go to onClick, which switches on the view id; tab
     * changes go to TabCheckedListener.
     */
    protected void initListener() {
        binding.searchLayout.labelOne.setOnClickListener(this);
        binding.searchLayout.labelTwo.setOnClickListener(this);
        binding.searchLayout.labelThree.setOnClickListener(this);
        binding.searchLayout.labelFour.setOnClickListener(this);
        binding.searchLayout.firstButton.setOnClickListener(this);
        binding.searchLayout.secondButton.setOnClickListener(this);
        binding.tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    /**
     * The add order fixes the page indexes as 0 home, 1 history, 2 message and 3 mine, which
     * selectPageWithPushInfo depends on when it picks pages 0 and 3.
     */
    protected void initView(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        homeFragment = new HomePageFragment();
        historyFragment = new HistoryMainFragment();
        messageFragment = new MessageListFragment();
        mineFragment = new MainMineFragment();
        fragments.add(homeFragment);
        fragments.add(historyFragment);
        fragments.add(messageFragment);
        fragments.add(mineFragment);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        //设置侧滑栏默认不可以被打开
        binding.drawerLayout.setDrawerLockMode(1);
        // 判断GPS开启
        if (!NetworkUtil.isGpsEnabled(this)) {
            // Shown only when GPS is off; permissions are still requested right after, without
            // waiting for the dialog.
            showGpsDialog();
        }
        requestPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored; the toast reflects the GPS state read on return. Below API
        // 23 no toast is shown.
        if (requestCode == gpsRequestCode) {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean gpsEnabled = NetworkUtil.isGpsEnabled(activityContext);
                if (gpsEnabled) {
                    ToastUtil.showToast(activityContext, "开启GPS成功");
                } else {
                    ToastUtil.showToast(activityContext, "开启GPS失败");
                }
            }
        } else if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Likewise judged from canDrawOverlays after returning, not from the result code.
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(activityContext, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activityContext, "悬浮窗权限授予成功！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise the activity finishes without the two-press
        // rule that onKeyDown applies.
        if (binding.drawerLayout.isDrawerOpen(drawerGravity)) {
            closeDrawer();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids are matched as they stand: two run applyFilter and resetFilters, two open address
        // pickers and two open date pickers.
        switch (v.getId()) {
            case R.id.frequency_text: {
                applyFilter();
                break;
            }
            case R.id.name_text: {
                resetFilters();
                break;
            }
            case R.id.recycler_view: {
                // The current tag of labelTwo, or null, preselects the picker;
                // EndAddressSelectListener receives the choice.
                AddressInfo info = binding.searchLayout.labelTwo.getTag() == null ? null
                    : (AddressInfo) binding.searchLayout.labelTwo.getTag();
                DialogUtil.loadAddressData(this, info, new EndAddressSelectListener(this));
                break;
            }
            case R.id.total_text: {
                // Same as above for labelOne, with StartAddressSelectListener.
                AddressInfo info = binding.searchLayout.labelOne.getTag() == null ? null
                    : (AddressInfo) binding.searchLayout.labelOne.getTag();
                DialogUtil.loadAddressData(this, info, new StartAddressSelectListener(this));
                break;
            }
            case R.id.total_number_text: {
                // The picked date is written into labelFour, the end date that checkInput
                // compares.
                DialogUtil.showDatePicker(this, binding.searchLayout.labelFour);
                break;
            }
            case R.id.request_number_text: {
                // Writes into labelThree, the start date.
                DialogUtil.showDatePicker(this, binding.searchLayout.labelThree);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSlideable(false);
        super.onCreate(savedInstanceState);
        // Tried a second time when the first bind returns false; the second result is not checked.
        if (!PushAliasHelper.bindAliasAndTags(this)) {
            PushAliasHelper.bindAliasAndTags(this);
        }
        BaseApplication.getInstance().startLoc();
        // Defaults to true, so the overlay prompt comes on the first start, and askForPermission
        // clears the flag.
        boolean askForPermission = SharedPreferenceManager.getInstance()
            .getBoolean("askForPermission", true);
        if (askForPermission) {
            askForPermission();
        }
        setStatusBarColor();
        // Must come before initView, initListener and anything else that uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.main_act_layout);
        // setOnClickListener marks the view clickable even with a null listener, so taps on empty
        // drawer area are taken by the drawer instead of reaching the page beneath.
        binding.searchLayout.getRoot().setOnClickListener(null);
        initView(savedInstanceState);
        initListener();
        loadHomeData();
        // Selects the first tab and page by default; handleNotificationClick may then move to
        // another page.
        binding.firstTab.setChecked(true);
        binding.pager.setCurrentItem(0);
        //增加推送跳转, 0 默认打开首页
        handleNotificationClick();
    }

    public void onEventMainThread(ReloginEvent event) {
        //重新登录广播
        //1. 从App容器中全部kill掉
        BaseApplication.getInstance().exit();
        //2. 清除用户信息
        UserSession.getInstance().logout();
        //3. 清除推送消息
        PushNotificationHelper.cancelAllNotifications(this);
        //4. 打开登陆页
        LoginActivity.open(this);
        //5. 关闭主页
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.drawerLayout.isDrawerOpen(drawerGravity)) {
                closeDrawer();
                return true;
            }
            // The first press, or a press more than 2000 ms after the last toast, only toasts and
            // records the time. Example: a press at 0 ms toasts and a press at 1500 ms finishes; a
            // press at 2500 ms would have toasted again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.showToast(activityContext, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Delivers a push to an already running instance through the same page selection as a
        // fresh start.
        pushInfo = (PushInfo) intent.getSerializableExtra(PUSH_INFO);
        if (pushInfo != null) {
            selectPageWithPushInfo(pushInfo);
        }
        super.onNewIntent(intent);
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(drawerGravity);
    }

    /**
     * Every non-null push is stored in PushAliasHelper.lastPushInfo first. "bid" and "robbed" go
     * to page 0 and post BiddingPushEvent; "receipt" goes to page 3 and runs ReceiptPushRunnable
     * 300 ms later; any other type only updates lastPushInfo. The tab buttons are checked by hand
     * so they match the page.
     */
    public void selectPageWithPushInfo(PushInfo pushInfo) {
        if (pushInfo != null) {
            PushAliasHelper.lastPushInfo = pushInfo;
            if (pushInfo.type.equals("bid") || pushInfo.type.equals("robbed")) {
                binding.pager.setCurrentItem(0);
                binding.firstTab.setChecked(true);
                binding.thirdTab.setChecked(false);
                binding.fourthTab.setChecked(false);
                binding.secondTab.setChecked(false);
                EventBusUtil.postEvent(new BiddingPushEvent(pushInfo));
            } else if (pushInfo.type.equals("receipt")) {
                binding.pager.setCurrentItem(3);
                //回执单
                binding.firstTab.setChecked(false);
                binding.thirdTab.setChecked(false);
                binding.fourthTab.setChecked(true);
                binding.secondTab.setChecked(false);
                // Handler() uses this thread's looper, so the runnable runs on the main thread
                // after the page change has been requested.
                new Handler().postDelayed(new ReceiptPushRunnable(this, pushInfo), 300);
            }
        }
    }

    public void setBindingView(View root) {
        // Replaces the current binding with one for the given root; later binding calls act on
        // that view tree.
        binding = DataBindingUtil.bind(root);
    }

    @TargetApi(19)
    protected void setStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarTint = new StatusBarHelper(this);
            statusBarTint.setTintEnabled(true);
            statusBarTint.setTintColor(getResources().getColor(2131099848));
        }
    }

    private void requestPermissions() {
        // Six permissions are asked together; any exception is logged so startup goes on.
        try {
            PermissionUtil.requestPermissions(activityContext,
                new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_SMS});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHomeData() {
        // Requests the current tender with null parameters; ServerTimeCallback with a GsonParser
        // handles the reply.
        RequestApi.getNowTender(this, null, new ServerTimeCallback(this, this, new GsonParser()));
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        // Unchecks every status, clears both address labels with their tags and both dates, then
        // posts a search carrying only carrierCode, with false as the third argument, to the list
        // in drawerType. The drawer stays open.
        for (int i = 0; i < bidStatuses.size(); i++) {
            bidStatuses.get(i).setChecked(false);
        }
        bidAdapter.notifyDataSetChanged();
        binding.searchLayout.labelOne.setText("");
        binding.searchLayout.labelOne.setTag(null);

        binding.searchLayout.labelTwo.setText("");
        binding.searchLayout.labelTwo.setTag(null);

        binding.searchLayout.labelThree.setText("");
        binding.searchLayout.labelFour.setText("");

        BidQueryInfo queryInfo = new BidQueryInfo();
        queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        EventBusUtil.postEvent(new BidSearchEvent(drawerType, queryInfo, false));
    }

    /**
     * 显示开启GPS的弹窗
     */
    private void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("如果需要精确定位，请打开GPS定位");
        // Each button gets its own listener; setCancelable(false) keeps the dialog up until one of
        // them is pressed.
        builder.setNegativeButton("取消", new ConfirmDialogListener(this));
        builder.setPositiveButton("设置", new LocationSettingsListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    private void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("如果需要弹窗提示，请给予悬浮窗的权限");
        // Same pattern as the GPS dialog, here leading to the overlay settings.
        builder.setNegativeButton("取消", new CancelDialogListener(this));
        builder.setPositiveButton("设置", new OverlaySettingsListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 执行筛选操作
     */
    private void applyFilter() {
        // Nothing is sent and the drawer stays open when checkInput fails.
        if (checkInput()) {
            BidQueryInfo queryInfo = new BidQueryInfo();
            queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();

            // Statuses are added in list order, and a checked "10" also adds "60": with "10" and
            // "30" checked, statuses becomes ["10", "60", "30"].
            for (BidStatus bid : bidStatuses) {
                if (bid.isChecked()) {
                    queryInfo.statuses.add(bid.getStatus());
                    if (bid.getStatus().equals("10")) {
                        queryInfo.statuses.add("60");
                    }
                }
            }

            // Address fields are filled only when the tag holds an AddressInfo; its countyName
            // goes into the district fields.
            if (binding.searchLayout.labelOne.getTag() != null
                && binding.searchLayout.labelOne.getTag() instanceof AddressInfo) {
                AddressInfo info = (AddressInfo) binding.searchLayout.labelOne.getTag();
                queryInfo.originProvinceName = info.provinceName;
                queryInfo.originCityName = info.cityName;
                queryInfo.originDistrictName = info.countyName;
            }

            if (binding.searchLayout.labelTwo.getTag() != null
                && binding.searchLayout.labelTwo.getTag() instanceof AddressInfo) {
                AddressInfo info = (AddressInfo) binding.searchLayout.labelTwo.getTag();
                queryInfo.destinationProvinceName = info.provinceName;
                queryInfo.destinationCityName = info.cityName;
                queryInfo.destinationDistrictName = info.countyName;
            }

            if (!TextUtils.isEmpty(binding.searchLayout.labelThree.getText().toString())) {
                queryInfo.publishTimeStart = binding.searchLayout.labelThree.getText().toString();
            }

            if (!TextUtils.isEmpty(binding.searchLayout.labelFour.getText().toString())) {
                queryInfo.publishTimeEnd = binding.searchLayout.labelFour.getText().toString();
            }
            // drawerType routes the search to the list that opened the drawer; the drawer closes
            // only after a valid search.
            EventBusUtil.postEvent(new BidSearchEvent(drawerType, queryInfo));
            closeDrawer();
        }
    }

    public void onEventMainThread(OpenDrawerEvent event) {
        // Holds the event's list by reference; drawerType remembers which list asked.
        bidStatuses = event.bidStatusList;
        drawerType = event.type;
        bidAdapter = new BidStatusAdapter(this, bidStatuses);
        binding.searchLayout.itemList.setAdapter(bidAdapter);
        // The span count equals the number of statuses, so all statuses sit in one row.
        GridLayoutManager gridManager = new GridLayoutManager(this, bidStatuses.size());
        binding.searchLayout.itemList.setLayoutManager(gridManager);
        bidAdapter.notifyDataSetChanged();
        openDrawer();
    }

    @Override
    public void onEventMainThread(CloseActivityEvent event) {

    }

    /**
     * Exact types are tested in order before the contains check. "20" speaks and shows a status
     * dialog with 100; "30", "40" and "01" do the same with 200; those four also post
     * RefushLineUpTaskEvent. "XXGL" and types containing "disp_queueDetailStatus" speak and show a
     * dialog without the refresh. Any other push opens CommonNoticeActivity, but only while the
     * app is in the foreground and isPushValid accepts it.
     */
    public void onEventMainThread(PushEvent event) {
        if ("20".equals(event.pushInfo.type)) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 100, event.pushInfo.title);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent());
        } else if ("30".equals(event.pushInfo.type)) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 200, event.pushInfo.title);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent());
        } else if ("40".equals(event.pushInfo.type)) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 200, event.pushInfo.title);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent());
        } else if ("01".equals(event.pushInfo.type)) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 200, event.pushInfo.title);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent());
        } else if ("XXGL".equals(event.pushInfo.type)) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 200, event.pushInfo.title);
        } else if (event.pushInfo.type.contains("disp_queueDetailStatus")) {
            VoiceUtils.speak(getApplicationContext(), event.pushInfo.text);
            DialogUtil.showStatusDialog(getApplicationContext(),
                event.pushInfo.text, 200, event.pushInfo.title);
        } else if (BaseApplication.getInstance().isForeGround() && PushAliasHelper.isPushValid(event.pushInfo)) {
            //前台运行时交给推送处理: other pushes show as a notice whose button jumps to their page
            CommonNoticeActivity.open(this, event.pushInfo);
        }
    }

    public void onEventMainThread(PageJumpEvent event) {
        if (event.pushInfo != null) {
            selectPageWithPushInfo(event.pushInfo);
        }
    }

    /**
     * Serves the fragments list by position, so the page count and order follow initView.
     * getItemPosition keeps the default, which treats pages as unchanged.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
