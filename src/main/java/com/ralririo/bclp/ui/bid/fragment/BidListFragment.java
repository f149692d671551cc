/*
 * Hosts the two bid tabs in a pager, newest bids at index 0 and history at index 1, and opens a
 * status filter drawer for whichever tab is current. The radio group, through BidTabCheckListener,
 * sets currentTab, moves the pager and reloads that tab. The search button posts an
 * OpenDrawerEvent that carries the status list and the tab number. currentTab, binding and the two
 * child fragments are read by that listener.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.OpenDrawerEvent;
import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FragmentBidListBinding;

import java.util.ArrayList;
import java.util.List;

public class BidListFragment extends BaseFragment {

    /**
     * 0 for the newest tab and 1 for history; postStatusFilter builds both its status list and its
     * event type from this value.
     */
    public int currentTab = 0;

    /**
     * Pager pages in order; their positions must match the tab numbers 0 and 1 used by
     * BidTabCheckListener.
     */
    private ArrayList<Fragment> fragments;
    private BidPagerAdapter pagerAdapter;

    FragmentBidListBinding binding;

    BidNewestFragment newestFragment;
    BidHistoryFragment historyFragment;

    /**
     * Reused between clicks; its size shows which tab's statuses it last held.
     */
    List<BidStatus> statusList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return 2131427407;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        fragments = new ArrayList<>();
        newestFragment = new BidNewestFragment();
        historyFragment = new BidHistoryFragment();
        fragments.add(newestFragment);
        fragments.add(historyFragment);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new BidPagerAdapter(getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ibSearch.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new BidTabCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_search:
                postStatusFilter();
                break;
        }
    }


    private void postStatusFilter() {
        switch (currentTab) {
            case 0:
                // The list is rebuilt only when its size shows it holds the other tab's statuses:
                // 2 entries for newest and 3 for history. For example, after the history tab the
                // size is 3, not 2, so the list is refilled with codes 10 and 20.
                if (statusList.size() != 2) {
                    statusList.clear();
                    statusList.add(new BidStatus("10", "投标中"));
                    statusList.add(new BidStatus("20", "待评标"));
                }
                break;
            case 1:
                if (statusList.size() != 3) {
                    statusList.clear();
                    statusList.add(new BidStatus("30", "成功中标"));
                    statusList.add(new BidStatus("40", "流标"));
                    statusList.add(new BidStatus("50", "未中标"));
                }
                break;
        }

        // The event's type equals currentTab, so receivers can tell which tab the filter is for.
        OpenDrawerEvent drawerEvent = new OpenDrawerEvent();
        drawerEvent.bidStatusList = statusList;
        drawerEvent.type = currentTab;
        EventBusUtil.postEvent(drawerEvent);
    }

    class BidPagerAdapter extends FragmentPagerAdapter {

        public BidPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances created in initView, so the tab listener can call into
            // them directly.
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
