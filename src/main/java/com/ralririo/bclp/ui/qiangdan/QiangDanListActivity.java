/*
 * Shows grab orders as a two-page pager, one fragment for current orders and one for history,
 * switched by a radio group, plus a filter dialog that edits the request of whichever page is
 * current. The currentTab field, set by RadioCheckedListener, decides which fragment the filter
 * reads from, writes to, resets and reloads. showFilterDialog must run before submitFilter,
 * resetFilter or checkInput, since it creates filterBinding and bidStatusAdapter; it also fills
 * the dialog from the current fragment's last request through fillFilter. Submitting copies the
 * non-empty inputs onto a request from that fragment and hands it back through loadWithRequest.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanListRequest;
import com.ralririo.bclp.ui.qiangdan.fragment.QiangDanListHistoryFragment;
import com.ralririo.bclp.ui.qiangdan.fragment.QiangDanListNowFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.watcher.ClearableTextWatcher;
import com.ralririo.bclp.widget.ContentDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FilterBaseBinding;
import com.cy.ganggang.bclp.binding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢单
 */
public class QiangDanListActivity extends BaseTitleActivity {

    /**
     * Set in setBindingView from the content view; package-visible because RadioCheckedListener
     * switches its pager directly.
     */
    TabPagerBinding binding;
    /**
     * Pager pages in index order; the now fragment must stay at 0 and history at 1 to match
     * TAB_NOW, TAB_HISTORY and the indexes RadioCheckedListener writes.
     */
    private ArrayList<Fragment> fragments;
    private QiangDanPagerAdapter pagerAdapter;
    private QiangDanListNowFragment nowFragment;
    private QiangDanListHistoryFragment historyFragment;
    private FilterBaseBinding filterBinding;
    private ContentDialog filterDialog;
    private BidStatusAdapter bidStatusAdapter;

    private final int TAB_NOW = 0;
    private final int TAB_HISTORY = 1;
    /**
     * Package-visible so RadioCheckedListener can write 0 or 1 on radio changes; starts on the
     * current-orders page.
     */
    int currentTab = TAB_NOW;
    /**
     * Shared by the dialog's status grid and submitFilter, and holds the check states across
     * dialogs because a new adapter is built over it each time; showFilterDialog refills it only
     * when its size does not match the current tab's status count.
     */
    private List<BidStatus> statusList = new ArrayList<>();

    public static void open(Activity activity) {
        ActivityUtils.openActivity(activity, QiangDanListActivity.class);
    }

    @Override
    protected int getContentResId() {
        return 2131427606;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        nowFragment = new QiangDanListNowFragment();
        historyFragment = new QiangDanListHistoryFragment();
        fragments.add(nowFragment);
        fragments.add(historyFragment);
        pagerAdapter = new QiangDanPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Checking the first radio and showing page 0 keeps the radio group, pager and the initial
        // TAB_NOW of currentTab in agreement.
        binding.firstRadio.setChecked(true);
        binding.pager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
        getRightMes().setOnClickListener(this);
    }

    class QiangDanPagerAdapter extends FragmentPagerAdapter {

        public QiangDanPagerAdapter(FragmentManager fm) {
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
         * Defers to the PagerAdapter default, which reports every page as unchanged, so
         * notifyDataSetChanged does not recreate pages.
         */
        @Override
        public int getItemPosition(Object object) {

            return super.getItemPosition(object);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("抢单信息");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightMes().setImageResource(2131492965);
        getRightMes().setVisibility(View.VISIBLE);
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1000 for request 1234 is handled; the vehicleNo and carCapacity extras
        // go into the views of the now fragment's adapter binding. Any exception, including one
        // from a null data intent or binding, is printed and otherwise ignored.
        if (requestCode == 1234 && resultCode == 1000) {
            try {
                nowFragment.adapter.getBinding().vehicleNoText.setText(data.getStringExtra("vehicleNo"));
                nowFragment.adapter.getBinding().carCapacityInput.setText(data.getStringExtra("carCapacity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The filter dialog's views and the title bar's right image use this activity as click
        // listener, so their ids arrive here; every click is also passed on to
        // BaseTitleActivity.onClick after the switch.
        switch (v.getId()) {
            case R.id.textViewRight:
                submitFilter();
                break;
            case R.id.textViewLeft:
                resetFilter();
                break;
            case R.id.share_button:
                showFilterDialog();
                break;
            case R.id.textViewLabel:
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.dismiss();
                }
                break;
            case R.id.date:
                DialogUtil.showDatePicker(activityContext, filterBinding.startTimeText);
                break;
            case R.id.time:
                DialogUtil.showDatePicker(activityContext, filterBinding.endTimeText);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * Clears every dialog input and status check, then asks only the current tab's fragment to
     * reset its request, so the other tab keeps its filters. Needs a dialog shown first, since
     * bidStatusAdapter and filterBinding are created there.
     */
    private void resetFilter() {
        for (int i = 0; i < statusList.size(); i++) {
            statusList.get(i).setChecked(false);
        }
        bidStatusAdapter.notifyDataSetChanged();
        filterBinding.robbedNoInput.setText("");
        filterBinding.pickNoInput.setText("");
        filterBinding.startTimeText.setText("");
        filterBinding.endTimeText.setText("");
        filterBinding.settleTypeTenBox.setChecked(false);
        filterBinding.settleTypeTwentyBox.setChecked(false);
        switch (currentTab) {
            case TAB_NOW:
                nowFragment.resetRequest();
                break;

            case TAB_HISTORY:
                historyFragment.resetRequest();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here avoids Android's leaked-window error when the
        // activity is destroyed.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    /**
     * Copies a request into the dialog so it reopens with the filters last applied. Settle type
     * maps back onto the two boxes: "10" checks only the first, "20" only the second, and anything
     * else, null included, clears both, the inverse of what submitFilter writes.
     */
    private void fillFilter(QiangDanListRequest lastRequest) {
        filterBinding.robbedNoInput.setText(lastRequest.robbedNo);
        filterBinding.pickNoInput.setText(lastRequest.pickNo);
        filterBinding.startTimeText.setText(lastRequest.publishTimeB);
        filterBinding.endTimeText.setText(lastRequest.publishTimeE);
        if ("10".equals(lastRequest.settleType)) {
            filterBinding.settleTypeTenBox.setChecked(true);
            filterBinding.settleTypeTwentyBox.setChecked(false);
        } else if ("20".equals(lastRequest.settleType)) {
            filterBinding.settleTypeTenBox.setChecked(false);
            filterBinding.settleTypeTwentyBox.setChecked(true);
        } else {
            filterBinding.settleTypeTenBox.setChecked(false);
            filterBinding.settleTypeTwentyBox.setChecked(false);
        }
    }


    /**
     * Runs only when checkInput passes. Statuses, order numbers and times overwrite the request
     * only when non-empty, so an empty input leaves whatever createRequest returned, while
     * settleType is always written; the request then goes to the current fragment and the dialog
     * closes.
     */
    private void submitFilter() {
        if (checkInput()) {
            QiangDanListRequest request;
            switch (currentTab) {
                case TAB_NOW:
                    request = nowFragment.createRequest();
                    break;
                case TAB_HISTORY:
                    request = historyFragment.createRequest();
                    break;
                default:
                    request = nowFragment.createRequest();
                    break;
            }
            ArrayList<String> status = new ArrayList<>();
            for (BidStatus bid : statusList) {
                if (bid.isChecked()) {
                    status.add(bid.getStatus());
                }
            }
            // An empty selection leaves robbedStatuss as createRequest set it instead of sending
            // an empty list.
            if (status.size() != 0) {
                request.robbedStatuss = status;
            }
            if (!TextUtils.isEmpty(filterBinding.robbedNoInput.getText().toString())) {
                request.robbedNo = filterBinding.robbedNoInput.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.pickNoInput.getText().toString())) {
                request.pickNo = filterBinding.pickNoInput.getText().toString();
            }
            // Exactly one checked box picks its code; ticking both boxes, or neither, sends
            // settleType "".
            if (filterBinding.settleTypeTenBox.isChecked() && !filterBinding.settleTypeTwentyBox.isChecked()) {
                request.settleType = "10";
            } else if (!filterBinding.settleTypeTenBox.isChecked() && filterBinding.settleTypeTwentyBox.isChecked()) {
                request.settleType = "20";
            } else {
                request.settleType = "";
            }
            if (!TextUtils.isEmpty(filterBinding.startTimeText.getText().toString())) {
                request.publishTimeB = filterBinding.startTimeText.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.endTimeText.getText().toString())) {
                request.publishTimeE = filterBinding.endTimeText.getText().toString();
            }
            switch (currentTab) {
                case TAB_NOW:
                    nowFragment.loadWithRequest(request);
                    break;
                case TAB_HISTORY:
                    historyFragment.loadWithRequest(request);
                    break;

            }
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
        }
    }


    /**
     * Builds a fresh dialog view on every opening, replacing filterBinding and bidStatusAdapter,
     * then fills it from the current fragment's request.
     */
    private void showFilterDialog() {
        @SuppressLint("InflateParams")
        View contentView = View.inflate(activityContext, 2131427610, null);
        filterBinding = DataBindingUtil.bind(contentView);


        QiangDanListRequest lastRequest;
        bidStatusAdapter = new BidStatusAdapter(this, statusList);
        filterBinding.statusRecyclerView.setAdapter(bidStatusAdapter);
        switch (currentTab) {
            case TAB_NOW:
                lastRequest = nowFragment.getRequest();
                fillFilter(lastRequest);
                // The list size tells which tab's statuses it holds: 4 for now, 2 for history.
                // Reopening on the same tab keeps the existing BidStatus objects and their checks;
                // switching from now (size 4) to history fails the size test, clears the list and
                // builds two fresh entries.
                if (statusList != null && statusList.size() != 4) {
                    statusList.clear();
                    statusList.add(new BidStatus("QDZT20", "抢单中"));
                    statusList.add(new BidStatus("QDZT10", "未开始"));
                    statusList.add(new BidStatus("QDZT25", "已抢单"));
                    statusList.add(new BidStatus("QDZT30", "待确认"));
                }
                filterBinding.statusLayout.setVisibility(View.VISIBLE);
                break;
            case TAB_HISTORY:
                lastRequest = historyFragment.getRequest();
                fillFilter(lastRequest);
                if (statusList != null && statusList.size() != 2) {
                    statusList.clear();
                    statusList.add(new BidStatus("QDZT40", "抢单成功"));
                    statusList.add(new BidStatus("QDZT50", "抢单失败"));
                }
                filterBinding.statusLayout.setVisibility(View.GONE);
                break;
        }
        // One column per status puts every entry on a single row: four columns on the now tab, two
        // on history.
        GridLayoutManager layoutManager = new GridLayoutManager(this, statusList.size());
        filterBinding.statusRecyclerView.setLayoutManager(layoutManager);
        bidStatusAdapter.notifyDataSetChanged();

        filterBinding.startTimeText.setOnClickListener(this);
        filterBinding.endTimeText.setOnClickListener(this);
        filterBinding.submitButton.setOnClickListener(this);
        filterBinding.resetButton.setOnClickListener(this);
        filterBinding.showDialogButton.setOnClickListener(this);
        filterBinding.closeDialogButton.setOnClickListener(this);

        filterBinding.robbedNoInput.addTextChangedListener(new ClearableTextWatcher(filterBinding.robbedNoInput));
        filterBinding.pickNoInput.addTextChangedListener(new ClearableTextWatcher(filterBinding.pickNoInput));

        filterDialog = new ContentDialog(activityContext, contentView, true, true);
        filterDialog.show();
    }

    /**
     * Rejects the range only when both times are filled and DateUtils.a of the start text is after
     * that of the end text; the end text is then cleared and a toast shown. An empty start or end
     * always passes.
     */
    public boolean checkInput() {
        if (!TextUtils.isEmpty(filterBinding.startTimeText.getText().toString())
                && !TextUtils.isEmpty(filterBinding.endTimeText.getText().toString())
                && DateUtils.a(filterBinding.startTimeText.getText().toString()).after(DateUtils.a(filterBinding.endTimeText.getText().toString()))) {
            ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
            filterBinding.endTimeText.setText("");
            return false;
        }

        return true;
    }
}
