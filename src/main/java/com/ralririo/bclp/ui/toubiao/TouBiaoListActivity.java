/*
 * Shows bid information in a two-page pager, with current bids at position 0 and history at
 * position 1, and lets the user narrow either page through a filter dialog. initData builds both
 * fragments into the list that the inner pager adapter serves, and currentTab decides which
 * fragment the dialog reads from and writes to. Opening the dialog fills its fields from that
 * fragment's request and rebuilds the shared statuses list for the tab. search then copies the
 * checked statuses, addresses and dates into a request from the fragment and hands it to
 * loadWithRequest.
 */
package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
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
import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoListRequest;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListHistoryFragment;
import com.ralririo.bclp.ui.toubiao.fragment.TouBiaoListNowFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.ContentDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DialogFilterBinding;
import com.cy.ganggang.bclp.binding.ViewPagerTabBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TouBiaoListActivity extends BaseTitleActivity {
    /**
     * Tab indexes double as pager positions and as indexes into fragments, so they must match the
     * order in which fragments are added in initData.
     */
    private final int TAB_NOW = 0;
    private final int TAB_HISTORY = 1;
    /**
     * Bound in setBindingView; initListener and initData dereference it, so binding must happen
     * before they run.
     */
    ViewPagerTabBinding binding;
    private TouBiaoPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private TouBiaoListNowFragment nowFragment;
    private TouBiaoListHistoryFragment historyFragment;
    /**
     * Selects the fragment used by reset, showFilterDialog and search; it starts on TAB_NOW and is
     * package-visible.
     */
    int currentTab = TAB_NOW;
    private ContentDialog filterDialog;
    /**
     * Replaced on each showFilterDialog call, so click handlers act on the views of the most
     * recently opened dialog; it is null until the first dialog opens.
     */
    DialogFilterBinding filterBinding;
    private BidStatusAdapter statusAdapter;
    /**
     * Shared by both tabs; checked states survive reopening the dialog on the same tab, but
     * switching tabs rebuilds the list and drops them.
     */
    private List<BidStatus> statuses = new ArrayList<>();

    public static void open(Activity context) {
        ActivityUtils.startActivityWithTransition(context, TouBiaoListActivity.class);
    }

    @Override
    protected int getContentResId() {
        return 2131427639;
    }

    @Override
    protected void initListener() {
        TabCheckListener tabListener = new TabCheckListener(this);
        // One listener object observes both the radio group and the pager, so it receives tab
        // checks and page swipes alike.
        binding.tabGroup.setOnCheckedChangeListener(tabListener);
        binding.contentPager.addOnPageChangeListener(tabListener);
        // Clicks on the right icon are routed to this activity's onClick.
        getRightMes().setOnClickListener(this);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        nowFragment = new TouBiaoListNowFragment();
        historyFragment = new TouBiaoListHistoryFragment();
        // Add order fixes the positions: nowFragment at 0 and historyFragment at 1, matching
        // TAB_NOW and TAB_HISTORY.
        fragments.add(nowFragment);
        fragments.add(historyFragment);
        pagerAdapter = new TouBiaoPagerAdapter(getSupportFragmentManager());
        binding.contentPager.setAdapter(pagerAdapter);
        // Checks the first tab and shows page 0, so the tab group and the pager start in agreement
        // with the initial currentTab.
        binding.firstTab.setChecked(true);
        binding.contentPager.setCurrentItem(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("投标信息");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightMes().setImageResource(2131492965);
        getRightMes().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_button:
                // Either checked tab opens the same dialog; showFilterDialog itself picks the
                // contents from currentTab.
                if (binding.firstTab.isChecked()) {
                    showFilterDialog();
                }
                if (binding.secondTab.isChecked()) {
                    showFilterDialog();
                }
                break;
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.dialog_close:
                // Guards against a dialog that was never created or is already closed.
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.dismiss();
                }
                break;
            case R.id.edt_origin_address:
                AddressInfo addressInfo = null;
                // Passes the stored origin address, or null when no tag is set, to the address
                // picker, which reports back to AddressPickListener.
                if (filterBinding.originAddress.getTag() != null) {
                    addressInfo = (AddressInfo) filterBinding.originAddress.getTag();
                }

                DialogUtil.loadAddressData(this, addressInfo, new AddressPickListener(this));
                break;
            case R.id.edt_destination_address:
                AddressInfo info = null;
                if (filterBinding.destinationAddress.getTag() != null) {
                    info = (AddressInfo) filterBinding.destinationAddress.getTag();
                }

                // Same flow as the origin field, but results go to TouBiaoListAddressListener.
                DialogUtil.loadAddressData(this, info, new TouBiaoListAddressListener(this));
                break;

            case R.id.edt_end_date:
                // The picker is handed the matching text view of the current dialog, so the start
                // and end dates stay separate.
                DialogUtil.showDatePicker(activityContext, filterBinding.endDate);
                break;
            case R.id.edt_start_date:
                DialogUtil.showDatePicker(activityContext, filterBinding.startDate);
                break;
            default:
                break;
        }
        // Every click, whether handled above or not, is also passed on to the base class.
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible dialog so it does not outlive the activity's window.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }


    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    /**
     * 重置过滤条件
     */
    private void reset() {
        // Unchecks every status and refreshes the list, so the dialog shows the cleared state at
        // once.
        for (int i = 0; i < statuses.size(); i++) {
            statuses.get(i).setChecked(false);
        }
        statusAdapter.notifyDataSetChanged();
        // Address tags stay set, but search reads a tag only when the field's text is non-empty,
        // so clearing the text is enough to drop the address.
        filterBinding.destinationAddress.setText("");
        filterBinding.originAddress.setText("");
        filterBinding.startDate.setText("");
        filterBinding.endDate.setText("");

        // Also resets the stored request of the current tab's fragment, so the next dialog that
        // opens is filled from the reset request.
        switch (currentTab) {
            case TAB_NOW:
                nowFragment.resetRequest();
                break;
            case TAB_HISTORY:
                historyFragment.resetRequest();
                break;
        }
    }

    /**
     * 显示过滤对话框
     */
    private void showFilterDialog() {
        // A new view, binding, adapter and dialog are made every time, so no field values carry
        // over except through the fragment request and the statuses list.
        View filterView = View.inflate(activityContext, 2131427646, null);
        filterBinding = DataBindingUtil.bind(filterView);

        statusAdapter = new BidStatusAdapter(this, statuses);
        filterBinding.statusList.setAdapter(statusAdapter);

        // fillFilters runs before the statuses are rebuilt because it only touches the address and
        // date fields.
        switch (currentTab) {
            case TAB_NOW:
                fillFilters(nowFragment.getRequest());
                // The size check rebuilds the list only on a tab switch: it holds 4 entries for
                // the current tab and 3 for history, so reopening on the same tab keeps earlier
                // checks.
                if (statuses.size() != 4) {
                    statuses.clear();
                    statuses.add(new BidStatus("5", "未开始"));
                    statuses.add(new BidStatus("10", "投标中"));
                    statuses.add(new BidStatus("20", "已出价"));
                    statuses.add(new BidStatus("30", "待评标"));
                }
                break;
            case TAB_HISTORY:
                fillFilters(historyFragment.getRequest());
                if (statuses.size() != 3) {
                    statuses.clear();
                    statuses.add(new BidStatus("40", "成功中标"));
                    statuses.add(new BidStatus("50", "未中标"));
                    statuses.add(new BidStatus("60", "流标"));
                }
                break;
            default:
                break;
        }
        // The span count equals the number of statuses, which puts them all in one row: 4 columns
        // on the current tab and 3 on history.
        GridLayoutManager layoutManager = new GridLayoutManager(this, statuses.size());
        filterBinding.statusList.setLayoutManager(layoutManager);
        statusAdapter.notifyDataSetChanged();


        filterBinding.startDate.setOnClickListener(this);
        filterBinding.endDate.setOnClickListener(this);

        filterBinding.originAddress.setOnClickListener(this);
        filterBinding.destinationAddress.setOnClickListener(this);
        filterBinding.resetButton.setOnClickListener(this);
        filterBinding.searchButton.setOnClickListener(this);
        filterBinding.closeButton.setOnClickListener(this);
        // All dialog controls report to this activity's onClick, which tells them apart by view
        // id.
        filterBinding.closeArea.setOnClickListener(this);

        filterDialog = new ContentDialog(activityContext, filterView, true, true);
        filterDialog.show();
    }

    /**
     * 用请求中的条件填充过滤对话框
     */
    private void fillFilters(TouBiaoListRequest originRequest) {
        // An address is restored only when its province name is non-empty; city and district are
        // copied without their own checks, and the tag keeps the parts for search.
        if (!TextUtils.isEmpty(originRequest.originProvinceName)) {
            AddressInfo originAddress = new AddressInfo();
            originAddress.cityName = originRequest.originCityName;
            originAddress.countyName = originRequest.originDistrictName;
            originAddress.provinceName = originRequest.originProvinceName;
            filterBinding.originAddress.setText(originAddress.provinceName + originAddress.cityName + originAddress.countyName);
            filterBinding.originAddress.setTag(originAddress);
        }


        if (!TextUtils.isEmpty(originRequest.destinationProvinceName)) {
            AddressInfo destinationAddress = new AddressInfo();
            destinationAddress.cityName = originRequest.destinationCityName;
            destinationAddress.countyName = originRequest.destinationDistrictName;
            destinationAddress.provinceName = originRequest.destinationProvinceName;
            filterBinding.destinationAddress.setText(destinationAddress.provinceName + destinationAddress.cityName + destinationAddress.countyName);
            filterBinding.destinationAddress.setTag(destinationAddress);
        }
        // Dates are copied without a check; a null date leaves the field empty.
        filterBinding.startDate.setText(originRequest.publishTimeB);
        filterBinding.endDate.setText(originRequest.publishTimeE);
    }

    /**
     * 查询
     */
    private void search() {
        // On invalid dates checkInput has already warned and cleared the end date; returning here
        // leaves the dialog open for correction.
        if (!checkInput()) return;

        TouBiaoListRequest request = null;
        switch (currentTab) {
            case TAB_NOW:
                // The fragment builds the base request; each filter below overwrites its fields
                // only when the dialog has a value, so empty inputs keep the request's own values.
                request = nowFragment.createRequest();

                break;
            case TAB_HISTORY:
                request = historyFragment.createRequest();
                break;
            default:
                request = nowFragment.createRequest();
                break;
        }

        ArrayList<String> statusName = new ArrayList<>();
        for (BidStatus status : statuses) {
            if (status.isChecked()) {
                statusName.add(status.getName());
            }
        }

        // statusNames is set only when at least one status is checked; with none checked, the
        // request keeps whatever createRequest gave it.
        if (statusName.size() != 0) {
            request.statusNames = statusName;
        }

        // The text decides whether the origin applies and the tag supplies its parts, so a field
        // with text but no tag changes nothing.
        if (!TextUtils.isEmpty((filterBinding.originAddress.getText().toString()))) {
            AddressInfo addressInfo = null;
            if (filterBinding.originAddress.getTag() != null) {
                addressInfo = (AddressInfo) filterBinding.originAddress.getTag();
            }

            if (addressInfo != null) {
                request.originCityName = addressInfo.cityName;
                request.originDistrictName = addressInfo.countyName;
                request.originProvinceName = addressInfo.provinceName;
            }
        }


        if (!TextUtils.isEmpty(filterBinding.destinationAddress.getText().toString())) {
            AddressInfo info = null;
            if (filterBinding.destinationAddress.getTag() != null) {
                info = (AddressInfo) filterBinding.destinationAddress.getTag();
            }

            if (info != null) {
                request.destinationCityName = info.cityName;
                request.destinationDistrictName = info.countyName;
                request.destinationProvinceName = info.provinceName;
            }
        }

        if (!TextUtils.isEmpty(filterBinding.startDate.getText().toString())) {
            request.publishTimeB = filterBinding.startDate.getText().toString();
        }
        if (!TextUtils.isEmpty(filterBinding.endDate.getText().toString())) {
            request.publishTimeE = filterBinding.endDate.getText().toString();
        }

        // The built request goes back to the same fragment that created it.
        switch (currentTab) {
            case TAB_NOW:
                nowFragment.loadWithRequest(request);
                break;
            case TAB_HISTORY:
                historyFragment.loadWithRequest(request);
                break;
            default:
                break;
        }

        // The dialog closes only after a search gets past checkInput.
        if (filterDialog != null && filterDialog.isShowing()) filterDialog.dismiss();

    }

    /**
     * 时间大小进行判断
     *
     * @return 返回true说明可以进行查询，返回false说明查询条件有误，无法进行查询
     */
    public boolean checkInput() {
        // Compares only when both dates are filled; a single empty date always passes.
        if (!TextUtils.isEmpty(filterBinding.startDate.getText().toString()) && !TextUtils.isEmpty(filterBinding.endDate.getText().toString())) {
            Date startDate = DateUtils.a(filterBinding.startDate.getText().toString());
            Date endDate = DateUtils.a(filterBinding.endDate.getText().toString());
            // When the start Date is after the end Date, the end field is emptied and the user
            // must pick a new end date; equal dates pass because after is false for them.
            if (startDate.after(endDate)) {
                ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
                filterBinding.endDate.setText("");
                return false;
            }
        }

        return true;
    }

    class TouBiaoPagerAdapter extends FragmentPagerAdapter {

        public TouBiaoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Defers to the base behaviour, which leaves existing pages in place when the adapter
            // is notified.
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initData rather than new ones; positions map straight
            // onto the fragments list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // This is 2 here, since initData adds exactly two fragments before the adapter is
            // created.
            return fragments.size();
        }

    }
}
