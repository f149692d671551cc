/*
 * Hosts the waybill list screen: a view pager with three child fragments for loading, loaded and
 * history waybills, linked to a tab group. The second tab and page are selected first. A click on
 * the search view opens the search result screen with statuses taken from the current page, and a
 * receipt push that carries push info moves to the history tab. The pager adapter serves the three
 * fragments in the order they are added, so tab, page index and status code must stay in step.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.ReceiptPushEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.WaybillSearchResultActivity;
import com.ralririo.bclp.ui.waybill.bean.SearchWaybillCondition;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TabPagerBindingBase;

import java.util.ArrayList;

public class WaybillListFragment extends BaseFragment {

    TabPagerBindingBase binding;

    /**
     * Page order is fixed at creation: index 0 loading, 1 loaded, 2 history. getItem and the
     * status switch in onClick both depend on it.
     */
    private ArrayList<Fragment> fragments;

    private WaybillLoadingFragment loadingFragment;
    private WaybillLoadedFragment loadedFragment;
    private WaybillHistoryFragment historyFragment;

    private WaybillListFragment.WaybillPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.waybill_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initListener() {
        binding.titleText.setOnClickListener(this);
        // Tab changes go to TabCheckedListener, which keeps a reference to this fragment.
        binding.tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    @Override
    protected void initView(View view) {

        fragments = new ArrayList<>();

        loadingFragment = new WaybillLoadingFragment();
        loadedFragment = new WaybillLoadedFragment();
        historyFragment = new WaybillHistoryFragment();

        fragments.add(loadingFragment);
        fragments.add(loadedFragment);
        fragments.add(historyFragment);

        // The child fragment manager ties the pages to this fragment's lifecycle, not the
        // activity's.
        pagerAdapter = new WaybillListFragment.WaybillPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);

        // Starts on the loaded page; the tab is checked first so the tab group and pager agree.
        binding.secondTab.setChecked(true);
        binding.pager.setCurrentItem(1);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.saas_tab_layout) {
            int index = binding.pager.getCurrentItem();
            SearchWaybillCondition searchWaybillCondition = new SearchWaybillCondition();
            // Maps the visible page to server status codes: 0 gives "10", 1 gives "20", 2 gives
            // "30,40" (the same codes the history page requests), and any other index falls back
            // to "10".
            switch (index) {
                case 0:
                    searchWaybillCondition.setAppStatuses("10");
                    break;
                case 1:
                    searchWaybillCondition.setAppStatuses("20");
                    break;
                case 2:
                    searchWaybillCondition.setAppStatuses("30,40");
                    break;
                default:
                    searchWaybillCondition.setAppStatuses("10");
                    break;
            }
            // The search starts at page 1 with 30 rows, scoped to the signed-in user's company.
            searchWaybillCondition.setPage(1);
            searchWaybillCondition.setLength(30);
            searchWaybillCondition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
            WaybillSearchResultActivity.open(activity, searchWaybillCondition);
        }
    }

    public void onEventMainThread(ReceiptPushEvent event) {
        // Only a push with info switches tabs. WaybillHistoryFragment also receives this event and
        // reloads its first page.
        if (event.pushInfo != null) {
            binding.thirdTab.setChecked(true);
            binding.pager.setCurrentItem(2);
        }
    }

    class WaybillPagerAdapter extends FragmentPagerAdapter {

        public WaybillPagerAdapter(FragmentManager fm) {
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
         * Delegates to FragmentPagerAdapter's default, which treats every page as unchanged, so
         * the pages stay fixed while the adapter lives.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }
}
