/*
 * Shows current and history dispatch plans as two fragments in a ViewPager that a radio group
 * switches between. A filter dialog edits the request of whichever fragment tabIndex selects.
 * showFilterDialog builds a new dialog every time, fills it from that fragment's request and shows
 * the status checkboxes only for history. applyFilter copies the non-empty fields into a request
 * from createRequest and passes it back, while resetFilter clears the fields and resets the
 * fragment's request. A DiaoDuResultEvent reloads both lists.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.DiaoDuResultEvent;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuListRequest;
import com.ralririo.bclp.ui.diaodu.fragment.DiaoDuListHistoryFragment;
import com.ralririo.bclp.ui.diaodu.fragment.DiaoDuListNowFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.text.ClearableTextWatcher;
import com.ralririo.bclp.widget.ContentDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BaseBidFormBinding;
import com.cy.ganggang.bclp.binding.RadioPagerBinding2;

import java.util.ArrayList;
import java.util.List;

public class DiaoDuListActivity extends BaseTitleActivity {
    RadioPagerBinding2 binding;
    /**
     * Position 0 holds nowFragment and position 1 holds historyFragment, matching NOW_TAB and
     * HISTORY_TAB.
     */
    private ArrayList<Fragment> fragments;

    private DiaoDuListNowFragment nowFragment;
    private DiaoDuListHistoryFragment historyFragment;
    private TabPagerAdapter pagerAdapter;
    private final int NOW_TAB = 0;
    private final int HISTORY_TAB = 1;
    /**
     * Starts at NOW_TAB and has package access; showFilterDialog, applyFilter, resetFilter and
     * fillFilter all branch on it.
     */
    int tabIndex = 0;
    private ContentDialog filterDialog;
    /**
     * Null until showFilterDialog first runs, and replaced with a new binding each time the dialog
     * is opened.
     */
    private BaseBidFormBinding filterBinding;
    private BidStatusAdapter statusAdapter;
    /**
     * Kept across dialog openings, so checked statuses survive when the dialog is closed and shown
     * again.
     */
    private List<BidStatus> statuses = new ArrayList<>();

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, DiaoDuListActivity.class);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        nowFragment = new DiaoDuListNowFragment();
        historyFragment = new DiaoDuListHistoryFragment();
        fragments.add(nowFragment);
        fragments.add(historyFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
//        默认第一个
        binding.radioButtonA.setChecked(true);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));//监听RadioGoup
        // The activity handles these clicks itself in onClick.
        getRightMes().setOnClickListener(this);//筛选
        getAddImageView().setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("车辆调度");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightMes().setImageResource(2131492965);
        getRightMes().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentResId() {
        return 2131427466;
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    /**
     * Routes clicks by view id and then passes every click on to the base class. contentLayout is
     * registered but has no case here, so a tap on it does not dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_layout:
                if (null != filterDialog && filterDialog.isShowing()) {
                    filterDialog.dismiss();
                }
                break;
            case R.id.start_time_edit:
                DialogUtil.showDatePicker(activityContext, filterBinding.startTimeEdit);//开始日期
                break;
            case R.id.end_time_edit:
                DialogUtil.showDatePicker(activityContext, filterBinding.endTimeEdit);//结束日期
                break;
            case R.id.back_button:
                // This id opens a new dispatch order screen.
                CarDispatchActivity.open(activityContext);
                break;
            case R.id.share_button:
                showFilterDialog();
                break;
            case R.id.second_button:
                resetFilter();
                break;
            case R.id.submit_button:
                applyFilter();
                break;

        }
        super.onClick(view);
    }

    class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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

        /**
         * Keeps the FragmentPagerAdapter default, which reports positions as unchanged, so
         * notifyDataSetChanged would not recreate the two pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so that its window does not outlive the
        // activity.
        if (null != filterDialog && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reloads both lists on every result event, whichever tab is visible.
     */
    public void onEventMainThread(DiaoDuResultEvent event) {
        //更新
        nowFragment.reload();
        historyFragment.reload();
    }

    private void applyFilter() {
        // When the date check fails, the dialog stays open with the end date cleared.
        if (!checkInput()) {
            return;
        }
        if (tabIndex != HISTORY_TAB) {
            // Empty fields are skipped and keep the value createRequest gave them. On this tab the
            // number field maps to orderNo and the dates map to createDateBegin and createDateEnd.
            DiaoDuListRequest request = nowFragment.createRequest();
            if (!TextUtils.isEmpty(filterBinding.orderNoEdit.getText().toString())) {//1委托单号
                request.orderNo = filterBinding.orderNoEdit.getText().toString();

            }
            if (!TextUtils.isEmpty(filterBinding.consignorCompanyEdit.getText().toString())) {
                request.consignorCompanyName = filterBinding.consignorCompanyEdit.getText().toString();//2委托单位
            }
            if (!TextUtils.isEmpty(filterBinding.startPointEdit.getText().toString())) {
                request.startPointName = filterBinding.startPointEdit.getText().toString();//3装点
            }
            if (!TextUtils.isEmpty(filterBinding.endPointEdit.getText().toString())) {
                request.endPointName = filterBinding.endPointEdit.getText().toString();//4卸点
            }
            if (!TextUtils.isEmpty(filterBinding.startTimeEdit.getText().toString())) {
                request.createDateBegin = filterBinding.startTimeEdit.getText().toString();//5开始时间
            }
            if (!TextUtils.isEmpty(filterBinding.endTimeEdit.getText().toString())) {
                request.createDateEnd = filterBinding.endTimeEdit.getText().toString();//6结束时间
            }
            nowFragment.setRequest(request);
        } else {
            // On the history tab the number field maps to planNo and the dates to startTime and
            // endTime, the same mapping fillFilter reads back.
            DiaoDuListRequest request = historyFragment.createRequest();
            for (BidStatus status : statuses) {
                if (status.isChecked()) {

                    // Codes are added in list order, so if planStatus starts empty, checking 待接单
                    // and 已完成 gives "DDZT10,DDZT30,".
                    request.planStatus += (status.getStatus() + ",");
                }
            }
            if (!TextUtils.isEmpty(request.planStatus)) {
                // Removes the trailing comma; the emptiness check keeps substring from getting an
                // end of -1.
                request.planStatus = request.planStatus.substring(0, request.planStatus.length()-1);
            }
            if (!TextUtils.isEmpty(filterBinding.orderNoEdit.getText().toString())) {
                request.planNo = filterBinding.orderNoEdit.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.consignorCompanyEdit.getText().toString())) {
                request.consignorCompanyName = filterBinding.consignorCompanyEdit.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.startPointEdit.getText().toString())) {
                request.startPointName = filterBinding.startPointEdit.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.endPointEdit.getText().toString())) {
                request.endPointName = filterBinding.endPointEdit.getText().toString();
            }

            if (!TextUtils.isEmpty(filterBinding.startTimeEdit.getText().toString())) {
                request.startTime = filterBinding.startTimeEdit.getText().toString();
            }

            if (!TextUtils.isEmpty(filterBinding.endTimeEdit.getText().toString())) {
                request.endTime = filterBinding.endTimeEdit.getText().toString();
            }

            historyFragment.setRequest(request);
        }

        // The dialog is closed only once the request has been passed on.
        if (null != filterDialog && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }

    }

    /**
     * Clears the checkboxes and every text field and resets only the active tab's request, leaving
     * the dialog open.
     */
    private void resetFilter() {
        for (int i = 0; i < statuses.size(); i++) {
            statuses.get(i).setChecked(false);
        }
        statusAdapter.notifyDataSetChanged();
        filterBinding.consignorCompanyEdit.setText("");
        filterBinding.orderNoEdit.setText("");
        filterBinding.endPointEdit.setText("");
        filterBinding.startPointEdit.setText("");
        filterBinding.startTimeEdit.setText("");
        filterBinding.endTimeEdit.setText("");
        switch (tabIndex) {
            case NOW_TAB:
                nowFragment.resetRequest();
                break;
            case HISTORY_TAB:
                historyFragment.resetRequest();
                break;
        }
    }

    /**
     * Each opening inflates a new view and binding and builds a new adapter, but over the same
     * statuses list.
     */
    private void showFilterDialog() {
        View contentView = View.inflate(activityContext, 2131427474, null);
        filterBinding = DataBindingUtil.bind(contentView);
        filterBinding.startTimeEdit.setOnClickListener(this);
        filterBinding.endTimeEdit.setOnClickListener(this);
        filterBinding.confirmButton.setOnClickListener(this);
        filterBinding.resetButton.setOnClickListener(this);
        filterBinding.dialogLayout.setOnClickListener(this);
        filterBinding.contentLayout.setOnClickListener(this);
        filterBinding.orderNoEdit.addTextChangedListener(new ClearableTextWatcher(filterBinding.orderNoEdit));
        filterBinding.endPointEdit.addTextChangedListener(new ClearableTextWatcher(filterBinding.endPointEdit));
        filterBinding.startPointEdit.addTextChangedListener(new ClearableTextWatcher(filterBinding.startPointEdit));
        filterBinding.consignorCompanyEdit.addTextChangedListener(new ClearableTextWatcher(filterBinding.consignorCompanyEdit));

        statusAdapter = new BidStatusAdapter(this, statuses);
        filterBinding.statusRecyclerView.setAdapter(statusAdapter);

        // On the current tab the status grid is hidden but is still bound to the statuses list.
        switch (tabIndex) {
            case NOW_TAB://当前
                fillFilter(nowFragment.getRequest());
                filterBinding.orderNoLabel.setText("委托单号");
                filterBinding.statusLayout.setVisibility(View.GONE);
                break;
            case HISTORY_TAB://历史
                fillFilter(historyFragment.getRequest());
                filterBinding.orderNoLabel.setText("调度单号");
                filterBinding.statusLayout.setVisibility(View.VISIBLE);
                // The list is filled only when it does not already hold seven entries, so earlier
                // check marks are kept.
                if (statuses.size() != 7) {
                    statuses.clear();
                    statuses.add(new BidStatus("DDZT10", "待接单"));
                    statuses.add(new BidStatus("DDZT20", "已接单"));
                    statuses.add(new BidStatus("DDZT50", "已签到"));
                    statuses.add(new BidStatus("DDZT40", "已拒绝"));
                    statuses.add(new BidStatus("DDZT70", "任务关闭"));
                    statuses.add(new BidStatus("DDZT60", "已超时"));
                    statuses.add(new BidStatus("DDZT30", "已完成"));
                }
                break;
        }
        // With four columns, the seven statuses lay out as one row of 4 and one row of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        filterBinding.statusRecyclerView.setLayoutManager(gridLayoutManager);
        statusAdapter.notifyDataSetChanged();

        filterDialog = new ContentDialog(activityContext, contentView, true, true);
        filterDialog.show();
    }

    /**
     * The reverse of applyFilter's field mapping, so the dialog opens showing the filter currently
     * in use.
     */
    private void fillFilter(DiaoDuListRequest request) {
        filterBinding.consignorCompanyEdit.setText(request.consignorCompanyName);
        if (tabIndex != HISTORY_TAB) {
            filterBinding.orderNoEdit.setText(request.orderNo);
        } else {
            filterBinding.orderNoEdit.setText(request.planNo);
        }
        filterBinding.endPointEdit.setText(request.endPointName);
        filterBinding.startPointEdit.setText(request.startPointName);
        filterBinding.startTimeEdit.setText(tabIndex != HISTORY_TAB ? request.createDateBegin : request.startTime);
        filterBinding.endTimeEdit.setText(tabIndex != HISTORY_TAB ? request.createDateEnd : request.endTime);
    }

    /**
     * Compares only when both dates are filled. It passes each string to DateUtils.a, and when the
     * start result is strictly after the end result it shows a toast, clears the end date and
     * fails, so equal dates pass.
     */
    public boolean checkInput() {
        if (!TextUtils.isEmpty(filterBinding.startTimeEdit.getText().toString())
                && !TextUtils.isEmpty(filterBinding.endTimeEdit.getText().toString())) {
            if (DateUtils.a(filterBinding.startTimeEdit.getText().toString())
                    .after(DateUtils.a(filterBinding.endTimeEdit.getText().toString()))) {

                ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
                filterBinding.endTimeEdit.setText("");

                return false;
            }
        }

        return true;
    }
}
