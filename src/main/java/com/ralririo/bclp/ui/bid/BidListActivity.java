/*
 * Shows bids on two pages, newest and history, in a ViewPager, with a filter panel in a drawer at
 * the window's end edge. The title bar's right text fills the shared status list for the selected
 * tab and opens the drawer. There, search turns the checked statuses, two text labels and a date
 * range into a BidQueryInfo and posts it as a BidSearchEvent tagged with selectedTab. Reset
 * instead clears the panel and posts that tab's default statuses. Other clicks confirm an exit or
 * request start and end flow lists, whose responses go to callback objects holding this activity.
 * onCreate must call setStatusBarColor before setStatusBarSpace, because the latter reads the
 * statusBarTint the former creates.
 */
package com.ralririo.bclp.ui.bid;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.base.BaseActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BidSearchEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ReloginEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.bid.bean.BidFlowEndResult;
import com.ralririo.bclp.ui.bid.bean.BidFlowStartResult;
import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.bid.fragment.BidHistoryFragment;
import com.ralririo.bclp.ui.bid.fragment.BidNewestFragment;
import com.ralririo.bclp.ui.login.LoginActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ScreenUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.StatusBarHelper;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityBidListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidListActivity extends BaseActivity {
    ActivityBidListBinding binding;
    BidNewestFragment newestFragment;
    BidHistoryFragment historyFragment;
    protected StatusBarHelper statusBarTint;
    List<BidFlowStartResult.BidFlowStart> startFlows;
    List<BidFlowEndResult.BidFlowEnd> endFlows;
    BidStatusAdapter statusAdapter;
    Dialog dialog;
    /**
     * openDrawer, closeDrawer and onBackPressed all use this one gravity, so they always act on
     * the same drawer.
     */
    private final int drawerGravity = Gravity.END;

    /**
     * Index of the current page: 0 is the newest fragment and 1 is history, matching the order of
     * fragments in initView. Any other value makes reset, search's defaults and showStatusFilter's
     * rebuild add nothing.
     */
    int selectedTab = 0;
    /**
     * This one list instance is handed to BidStatusAdapter, so the filter is refreshed by changing
     * it in place and notifying the adapter; assigning a new list would leave the adapter showing
     * the old one.
     */
    List<BidStatus> statuses = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private BidPagerAdapter pagerAdapter;

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, BidListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        binding = DataBindingUtil.setContentView(BidListActivity.this, 2131427406);
        setStatusBarSpace();
        // Setting even a null click listener makes the panel root clickable, so taps on empty
        // parts of the panel are consumed instead of reaching the views behind it.
        binding.filterLayout.getRoot().setOnClickListener(null);
        initView(savedInstanceState);
        initListener();
    }

    @TargetApi(19)
    protected void setStatusBarColor() {
        // Below KitKat statusBarTint stays null; setStatusBarSpace is guarded by the same check,
        // so it never dereferences it then.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarTint = new StatusBarHelper(this);
            statusBarTint.setStatusBarTintEnabled(true);
            statusBarTint.setStatusBarTintDrawable(getResources().getDrawable(R.drawable.status_bar_bg));
        }
    }

    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    private void setStatusBarSpace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DebugLog.infoLong("tint" + statusBarTint.getConfig().getStatusBarHeight());
            // With a translucent status bar the window draws beneath it, so the top padding equals
            // the bar height and keeps the title bar and the drawer below the bar.
            binding.getRoot().setPadding(0, statusBarTint.getConfig().getStatusBarHeight(), 0, 0);
        }
    }

    protected void initListener() {
        binding.titleBar.rightText.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        // The same listener object is registered on both the tab group and the view pager, and it
        // receives this activity.
        BidListTabChangeListener tabListener = new BidListTabChangeListener(this);
        binding.tabGroup.setOnCheckedChangeListener(tabListener);
        binding.viewPager.addOnPageChangeListener(tabListener);
        binding.filterLayout.labelOne.setOnClickListener(this);
        binding.filterLayout.labelTwo.setOnClickListener(this);
        binding.filterLayout.labelThree.setOnClickListener(this);
        binding.filterLayout.labelFour.setOnClickListener(this);
        binding.filterLayout.firstButton.setOnClickListener(this);
        binding.filterLayout.secondButton.setOnClickListener(this);
    }

    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.titleText.setText("投标管理");
        binding.titleBar.rightText.setVisibility(View.VISIBLE);

        Drawable res = getResources().getDrawable(2131492926);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is given
        // an explicit 22dp square first.
        res.setBounds(0, 0, (int) ScreenUtils.dpToPx(22), (int) ScreenUtils.dpToPx(22));
        binding.titleBar.rightText.setCompoundDrawables(null, null, res, null);

        fragments = new ArrayList<>();
        newestFragment = new BidNewestFragment();
        historyFragment = new BidHistoryFragment();

        // The add order fixes page indices: 0 is newest and 1 is history, which BidPagerAdapter
        // returns by position.
        fragments.add(newestFragment);
        fragments.add(historyFragment);
        pagerAdapter = new BidPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Locked closed stops the user from swiping the drawer open; openDrawer still opens it
        // from code, so the right text is the only way in.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The adapter starts with an empty list; showStatusFilter fills it before the drawer is
        // first shown.
        statusAdapter = new BidStatusAdapter(this, statuses);
        binding.filterLayout.itemList.setAdapter(statusAdapter);
    }


    /**
     * Returns true without comparing when either date label is blank. When the start date
     * (labelThree) parses later than the end date (labelFour), it shows a toast, clears the end
     * label and returns false. Equal dates pass, because after is strict.
     */
    public boolean checkInput() {
        boolean b = true;
        if (TextUtils.isEmpty(binding.filterLayout.labelThree.getText().toString())
                || TextUtils.isEmpty(binding.filterLayout.labelFour.getText().toString())) {
            b = true;
        } else if (DateUtils.a(binding.filterLayout.labelThree.getText().toString()).after(DateUtils.a(binding.filterLayout.labelFour.getText().toString()))) {
            ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
            binding.filterLayout.labelFour.setText("");
            b = false;
        }
        return b;
    }

    /**
     * Shows a loading dialog, sends the session user's id, and leaves the response to
     * LogoutCallback.
     */
    public void loginOut() {
        DialogUtil.showLoading(this, "正在退出...");
        Map<String, String> params = new HashMap<>();
        params.put("id", UserSession.getInstance().getUser().getId());
        RequestApi.loginOut(this, params, new LogoutCallback(this, this, new GsonParser()));
    }

    /**
     * Handler for ReloginEvent: it calls the application's exit and then opens the login screen
     * from this activity.
     */
    public void onEventMainThread(ReloginEvent event) {
        BaseApplication.getInstance().exit();
        LoginActivity.open(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first, and only finishes the activity when the drawer
        // is already closed.
        if (binding.drawerLayout.isDrawerOpen(drawerGravity)) {
            closeDrawer();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ids are those of the views the listeners are on (initListener); the filter panel's are the
        // ids its binding maps, as on the main screen's drawer.
        switch (v.getId()) {
            case R.id.left_layout:
                // The dialog is kept in a field, and its buttons are handled by a
                // BidListClickListener bound to this activity.
                dialog = DialogUtil.showCancelableDialog(activityContext, "提示", "取消", "确定",
                        "确定退出吗?", new BidListClickListener(this), false);
                break;
            case R.id.total_text:
                queryStartFlows();
                break;
            case R.id.recycler_view:
                queryEndFlows();

                break;
            case R.id.right_text:
                showStatusFilter();
                break;
            case R.id.name_text:
                reset();
                break;
            case R.id.frequency_text:
                search();
                break;
            case R.id.request_number_text:
                // The picked dates are written into labelThree (start) and labelFour (end), which
                // checkInput compares and search copies into the query.
                DialogUtil.showDatePicker(this, binding.filterLayout.labelThree);
                break;
            case R.id.total_number_text:
                DialogUtil.showDatePicker(this, binding.filterLayout.labelFour);
                break;
        }
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(drawerGravity);
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(drawerGravity);
    }

    /**
     * Clears every check and all four labels, then posts a query with only the company and the
     * tab's default statuses. For example, on tab 1 it posts 30, 40 and 50. The drawer stays open.
     */
    private void reset() {
        for (int i = 0; i < statuses.size(); i++) {
            statuses.get(i).setChecked(false);
        }
        statusAdapter.notifyDataSetChanged();
        binding.filterLayout.labelOne.setText("");
        binding.filterLayout.labelTwo.setText("");
        binding.filterLayout.labelThree.setText("");
        binding.filterLayout.labelFour.setText("");
        BidQueryInfo info = new BidQueryInfo();
        info.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        switch (selectedTab) {
            case 0:
                info.statuses.add("10");
                info.statuses.add("20");
                info.statuses.add("60");
                break;
            case 1:
                info.statuses.add("30");
                info.statuses.add("40");
                info.statuses.add("50");
                break;
        }
        EventBusUtil.postEvent(new BidSearchEvent(selectedTab, info));
    }

    /**
     * The list is rebuilt only when its size differs from the tab's count (2 for tab 0, 3 for tab
     * 1), so checks survive reopening the drawer on the same tab; switching tabs replaces the
     * entries and drops them.
     */
    private void showStatusFilter() {
        switch (selectedTab) {
            case 0:
                if (statuses.size() != 2) {
                    statuses.clear();
                    statuses.add(new BidStatus("10", "投标中"));
                    statuses.add(new BidStatus("20", "待评标"));
                }
                break;
            case 1:
                if (statuses.size() != 3) {
                    statuses.clear();
                    statuses.add(new BidStatus("30", "成功中标"));
                    statuses.add(new BidStatus("40", "流标"));
                    statuses.add(new BidStatus("50", "未中标"));

                }
                break;
        }

        // The grid has one column per status, so all options sit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, statuses.size());
        binding.filterLayout.itemList.setLayoutManager(layoutManager);
        statusAdapter.notifyDataSetChanged();
        openDrawer();
    }

    /**
     * Sends type "2" with role "2" for the user's company; the result is handled by
     * BidFlowStartCallback, while queryEndFlows differs only in type "1" and its callback.
     */
    private void queryStartFlows() {
        DialogUtil.showLoading(this, "加载中...");
        Map<String, String> param = new HashMap<>();
        param.put("consignorCode", UserSession.getInstance().getUser().getCompanyId());
        param.put("role", "2");
        param.put("type", "2");
        RequestApi.selectFlow(activityContext, param, new BidFlowStartCallback(this, activityContext, new GsonParser()));
    }

    private void queryEndFlows() {
        DialogUtil.showLoading(this, "加载中...");
        Map<String, String> param = new HashMap<>();
        param.put("consignorCode", UserSession.getInstance().getUser().getCompanyId());
        param.put("role", "2");
        param.put("type", "1");
        RequestApi.selectFlow(activityContext, param, new BidFlowEndCallback(this, activityContext, new GsonParser()));
    }

    /**
     * Builds and posts a query only when checkInput passes; otherwise the drawer stays open with
     * the end date cleared.
     */
    private void search() {
        boolean statusChecked = false;
        if (checkInput()) {
            BidQueryInfo info = new BidQueryInfo();
            info.carrierCode = UserSession.getInstance().getUser().getCompanyId();
            for (BidStatus status : statuses) {
                if (status.isChecked()) {
                    info.statuses.add(status.getStatus());
                    // Status 60 has no checkbox of its own, so it rides along with 10. For
                    // example, checking only 10 on tab 0 sends 10 and 60.
                    if (status.getStatus().equals("10")) {
                        info.statuses.add("60");
                    }
                    statusChecked = true;
                }
            }
            // With nothing checked, the tab's full default set is sent, the same set reset uses.
            if (!statusChecked) {
                switch (selectedTab) {
                    case 0:
                        info.statuses.add("10");
                        info.statuses.add("20");
                        info.statuses.add("60");
                        break;
                    case 1:
                        info.statuses.add("30");
                        info.statuses.add("40");
                        info.statuses.add("50");
                        break;
                }
            }
            // The flow lists stay null unless their label has text; each then holds exactly that
            // one label string.
            if (!TextUtils.isEmpty(binding.filterLayout.labelOne.getText().toString())) {
                info.flowStart = new ArrayList<>();
                info.flowStart.add(binding.filterLayout.labelOne.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.filterLayout.labelTwo.getText().toString())) {
                info.flowEnd = new ArrayList<>();
                info.flowEnd.add(binding.filterLayout.labelTwo.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.filterLayout.labelThree.getText().toString())) {
                info.publishTimeStart = binding.filterLayout.labelThree.getText().toString();
            }
            if (!TextUtils.isEmpty(binding.filterLayout.labelFour.getText().toString())) {
                info.publishTimeEnd = binding.filterLayout.labelFour.getText().toString();
            }
            // The event carries selectedTab so listeners can tell which page the query belongs to;
            // the drawer closes only after a query is posted.
            EventBusUtil.postEvent(new BidSearchEvent(selectedTab, info));
            closeDrawer();

        }
    }

    /**
     * Serves the activity's fragments list by position. FragmentPagerAdapter calls getItem only
     * when the fragment manager has no fragment yet for that position.
     */
    class BidPagerAdapter extends FragmentPagerAdapter {

        public BidPagerAdapter(FragmentManager fm) {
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
            // The default result keeps every page in place, so notifyDataSetChanged never removes
            // or reorders pages.
            return super.getItemPosition(object);
        }
    }
}
