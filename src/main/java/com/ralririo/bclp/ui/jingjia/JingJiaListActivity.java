/*
 * Lists bidding records in two pager tabs, one for current bids and one for history, and lets the
 * user narrow the active tab through a filter dialog. initData puts both fragments into the list
 * that TabPagerAdapter pages over. TenderTabListener writes currentTab when the radio group
 * changes, and showFilterDialog, applyFilter and resetFilter all switch on that index. Opening the
 * dialog builds a new view and prefills it from the active fragment's stored request. The
 * submit_button id checks the dates with checkInput, builds a request from that fragment's
 * createRequest plus every non-empty field, and passes it back with setRequest.
 */
package com.ralririo.bclp.ui.jingjia;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.bid.adapter.BidStatusAdapter;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaListRequest;
import com.ralririo.bclp.ui.jingjia.fragment.JingJiaListHistoryFragment;
import com.ralririo.bclp.ui.jingjia.fragment.JingJiaListNowFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.utils.watcher.ClearableTextWatcher;
import com.ralririo.bclp.widget.ContentDialog;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonFormBinding2;
import com.cy.ganggang.bclp.binding.PagerTabBinding;

import java.util.ArrayList;
import java.util.List;

public class JingJiaListActivity extends BaseTitleActivity {
    private final int nowTab = 0;
    private final int historyTab = 1;

    /**
     * Package-visible so TenderTabListener can move the pager directly.
     */
    PagerTabBinding binding;

    @Override
    protected int getContentResId() {
        return R.layout.jing_jia_list_activity;
    }

    private TabPagerAdapter pagerAdapter;

    private ArrayList<Fragment> fragments;

    /**
     * Index of the active tab: 0 is the current list and 1 is history. It starts at 0 to match
     * radioOne and pager item 0 set in initData, and TenderTabListener writes it directly.
     */
    int currentTab = 0;

    private JingJiaListNowFragment nowFragment;
    private JingJiaListHistoryFragment historyFragment;

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, JingJiaListActivity.class);
    }

    @Override
    protected void initData() {
        // The order of these adds fixes the page indexes: index 0 is the current-bid fragment and
        // index 1 the history fragment, the same values currentTab takes.
        fragments = new ArrayList<>();
        nowFragment = new JingJiaListNowFragment();
        historyFragment = new JingJiaListHistoryFragment();
        fragments.add(nowFragment);
        fragments.add(historyFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Checking radioOne and selecting item 0 keeps the radio group and the pager in agreement
        // with currentTab's initial value of 0.
        binding.radioOne.setChecked(true);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new TenderTabListener(this));
        // Clicks on the filter icon set up in initView arrive in onClick.
        getRightMes().setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle instanceState) {
        getTitleTextView().setText("竞价信息");
        getLeftTextView().setVisibility(View.VISIBLE);
        getRightMes().setImageResource(R.mipmap.ic_filter);
        getRightMes().setVisibility(View.VISIBLE);
    }

    /**
     * Serves pages straight from the fragments list. Its count is the list size, which is two
     * after initData, and position n returns the fragment that was added nth.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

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

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    /**
     * Replaced by every showFilterDialog call and null until the first one, which is why onClick
     * and onDestroy check it before dismissing.
     */
    private ContentDialog filterDialog;

    /**
     * Binding of the most recently built dialog view. checkInput, applyFilter, resetFilter and
     * fillFilter read it, so they depend on showFilterDialog having run.
     */
    private ButtonFormBinding2 filterBinding;

    private BidStatusAdapter statusAdapter;

    /**
     * Kept across dialog openings. applyFilter reads isChecked from these entries, and resetFilter
     * clears them before notifying statusAdapter.
     */
    private List<BidStatus> statuses = new ArrayList<>();

    /**
     * Dispatches clicks from the title bar and from the dialog views registered in
     * showFilterDialog. Each date id opens DialogUtil.showDatePicker aimed at one of the four date
     * fields. super.onClick runs after every case, including ids that match none of them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_button:
                showFilterDialog();
                break;
            case R.id.submit_button:
                applyFilter();
                break;
            case R.id.second_button:
                resetFilter();
                break;
            case R.id.end_time_edit:
                DialogUtil.showDatePicker(activityContext, filterBinding.fifthText);
                break;
            case R.id.start_time_edit:
                DialogUtil.showDatePicker(activityContext, filterBinding.sixthText);
                break;
            case R.id.third_text_2:
                DialogUtil.showDatePicker(activityContext, filterBinding.thirdText);
                break;
            case R.id.fourth_text_3:
                DialogUtil.showDatePicker(activityContext, filterBinding.fourthText);
                break;
            case R.id.dialog_close:
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.dismiss();
                }
                break;
        }
        super.onClick(v);
    }

    /**
     * Checks a date range only when both of its ends are filled: publish time uses sixthText as
     * begin and fifthText as end, and tender start time uses fourthText as begin and thirdText as
     * end. If the begin's DateUtils.a result is after the end's, it shows a toast, clears the end
     * field and returns false. A begin equal to its end passes because after is strict. A failure
     * in the first range returns before the second range is examined.
     */
    public boolean checkInput() {
        if (!TextUtils.isEmpty(filterBinding.sixthText.getText().toString())
                && !TextUtils.isEmpty(filterBinding.fifthText.getText().toString())) {
            if (DateUtils.a(filterBinding.sixthText.getText().toString())
                    .after(DateUtils.a(filterBinding.fifthText.getText().toString()))) {
                ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
                filterBinding.fifthText.setText("");
                return false;
            }
        }
        if (!TextUtils.isEmpty(filterBinding.fourthText.getText().toString())
                && !TextUtils.isEmpty(filterBinding.thirdText.getText().toString())) {
            if (DateUtils.a(filterBinding.fourthText.getText().toString())
                    .after(DateUtils.a(filterBinding.thirdText.getText().toString()))) {
                ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
                filterBinding.thirdText.setText("");
                return false;
            }
        }
        return true;
    }

    private void applyFilter() {
        // When checkInput fails, nothing is built and the dialog stays open with the cleared end
        // field.
        if (checkInput()) {
            JingJiaListRequest request;
            // Any currentTab other than 1 builds from nowFragment's request.
            switch (currentTab) {
                case 0:
                    request = nowFragment.createRequest();
                    break;
                case 1:
                    request = historyFragment.createRequest();
                    break;
                default:
                    request = nowFragment.createRequest();
                    break;
            }
            // The checked status codes replace tenderStatuss only when at least one is checked;
            // with none checked, the value from createRequest stays. For example, checking two of
            // the four current-tab statuses sends a two-item list.
            ArrayList<String> checkedTenderStatuses = new ArrayList<>();
            for (BidStatus status : statuses) {
                if (status.isChecked()) {
                    checkedTenderStatuses.add(status.getStatus());
                }
            }
            if (checkedTenderStatuses.size() != 0) {
                request.tenderStatuss = checkedTenderStatuses;
            }
            // Each text field overwrites its request field only when non-empty. A blank box
            // therefore keeps the value createRequest supplied rather than clearing it.
            if (!TextUtils.isEmpty(filterBinding.editTextB.getText().toString())) {
                request.tenderNo = filterBinding.editTextB.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.editText.getText().toString())) {
                request.companyName = filterBinding.editText.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.editTextC.getText().toString())) {
                request.startPoint = filterBinding.editTextC.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.editTextA.getText().toString())) {
                request.endPoint = filterBinding.editTextA.getText().toString();
            }
            // sixthText and fifthText become the publish-time begin and end, and fourthText and
            // thirdText the tender start-time begin and end. These are the same pairs checkInput
            // compared.
            if (!TextUtils.isEmpty(filterBinding.sixthText.getText().toString())) {
                request.publishTimeB = filterBinding.sixthText.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.fifthText.getText().toString())) {
                request.publishTimeE = filterBinding.fifthText.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.fourthText.getText().toString())) {
                request.tenderTimeStartB = filterBinding.fourthText.getText().toString();
            }
            if (!TextUtils.isEmpty(filterBinding.thirdText.getText().toString())) {
                request.tenderTimeStartE = filterBinding.thirdText.getText().toString();
            }
            // The filled request goes back to the fragment it came from, and only then is the
            // dialog closed.
            switch (currentTab) {
                case 0:
                    nowFragment.setRequest(request);
                    break;
                case 1:
                    historyFragment.setRequest(request);
                    break;
            }
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
        }
    }

    /**
     * Clears every status check and every input in the open dialog, then calls resetRequest on the
     * active tab's fragment. The dialog itself stays open. It relies on statusAdapter and
     * filterBinding having been set by showFilterDialog.
     */
    private void resetFilter() {
        for (int i = 0; i < statuses.size(); i++) {
            statuses.get(i).setChecked(false);
        }
        statusAdapter.notifyDataSetChanged();
        filterBinding.editTextB.setText("");
        filterBinding.editText.setText("");
        filterBinding.editTextA.setText("");
        filterBinding.editTextC.setText("");
        filterBinding.sixthText.setText("");
        filterBinding.fifthText.setText("");
        filterBinding.fourthText.setText("");
        filterBinding.thirdText.setText("");
        switch (currentTab) {
            case 0:
                nowFragment.resetRequest();
                break;
            case 1:
                historyFragment.resetRequest();
                break;
        }
    }

    /**
     * Prefills the dialog from the tab's stored request, each field from the request field that
     * applyFilter writes it to.
     */
    private void fillFilter(JingJiaListRequest request) {
        filterBinding.editTextB.setText(request.tenderNo);
        filterBinding.editText.setText(request.companyName);
        filterBinding.editTextA.setText(request.endPoint);
        filterBinding.editTextC.setText(request.startPoint);
        filterBinding.sixthText.setText(request.publishTimeB);
        filterBinding.fifthText.setText(request.publishTimeE);
        filterBinding.fourthText.setText(request.tenderTimeStartB);
        filterBinding.thirdText.setText(request.tenderTimeStartE);
    }

    /**
     * Inflates a fresh dialog view and binding on every call and replaces filterDialog with a new
     * ContentDialog. statuses is rebuilt only when its size differs from the active tab's option
     * count: four for the current tab and two for history. Check marks therefore survive reopening
     * on the same tab but are lost after switching tabs.
     */
    private void showFilterDialog() {
        View root = View.inflate(activityContext, R.layout.jing_jia_search_dialog, null);
        filterBinding = DataBindingUtil.bind(root);
        statusAdapter = new BidStatusAdapter(this, statuses);
        filterBinding.recyclerView.setAdapter(statusAdapter);
        switch (currentTab) {
            case 0:
                if (statuses.size() != 4) {
                    statuses.clear();
                    statuses.add(new BidStatus("JJZZ10", "未开始"));
                    statuses.add(new BidStatus("JJZZ20", "竞价中"));
                    statuses.add(new BidStatus("JJZZ30", "已出价"));
                    statuses.add(new BidStatus("JJZZ40", "待确认"));
                }
                fillFilter(nowFragment.getRequest());
                break;
            case 1:
                if (statuses.size() != 2) {
                    statuses.clear();
                    statuses.add(new BidStatus("JJZZ50", "竞价成功"));
                    statuses.add(new BidStatus("JJZZ60", "竞价失败"));
                }
                fillFilter(historyFragment.getRequest());
                break;
        }
        // One grid column per status puts every option in a single row: four columns on the
        // current tab, two on history.
        GridLayoutManager manager = new GridLayoutManager(this, statuses.size());
        filterBinding.recyclerView.setLayoutManager(manager);
        // The adapter was attached before the switch may have rebuilt statuses, so it is notified
        // afterwards to show the current entries.
        statusAdapter.notifyDataSetChanged();
        // Every view registered here reports to this activity's onClick, which dispatches on the
        // view id.
        filterBinding.sixthText.setOnClickListener(this);
        filterBinding.fifthText.setOnClickListener(this);
        filterBinding.fourthText.setOnClickListener(this);
        filterBinding.thirdText.setOnClickListener(this);
        filterBinding.secondButton.setOnClickListener(this);
        filterBinding.firstButton.setOnClickListener(this);
        filterBinding.firstText.setOnClickListener(this);
        filterBinding.secondText.setOnClickListener(this);
        filterBinding.editTextB.addTextChangedListener(new ClearableTextWatcher(filterBinding.editTextB));
        filterBinding.editText.addTextChangedListener(new ClearableTextWatcher(filterBinding.editText));
        filterBinding.editTextA.addTextChangedListener(new ClearableTextWatcher(filterBinding.editTextA));
        filterBinding.editTextC.addTextChangedListener(new ClearableTextWatcher(filterBinding.editTextC));
        filterDialog = new ContentDialog(activityContext, root, true, true);
        filterDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a filter dialog that is still open from outliving the activity's
        // window.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 1234 and result code 1000 is used, and its vehicleNo
        // extra goes into the current-tab adapter's remarkView. Any exception along the way, such
        // as a null data intent, is caught and printed, leaving the view unchanged.
        if (requestCode == 1234 && resultCode == 1000) {
            try {
                nowFragment.adapter.getBinding().remarkView.setText(data.getStringExtra("vehicleNo"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
