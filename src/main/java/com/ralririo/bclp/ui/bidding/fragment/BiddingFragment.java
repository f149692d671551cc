/*
 * Hosts three tabs, the bidding hall, the grab hall and the bidding history, in a ViewPager backed
 * by a fixed list of child fragments. It keeps the RadioGroup and the pager in step. The search
 * title opens BiddingSearchActivity with a fresh condition from whichever tab is checked. A push,
 * read from PushAliasHelper.lastPushInfo on resume or received as a BiddingPushEvent, switches to
 * the page that push targets.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RadioGroup;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.bidding.BiddingSearchActivity;
import com.ralririo.bclp.ui.grab.fragment.GrabListFragment;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TabPagerBinding2;

import java.util.ArrayList;

public class BiddingFragment extends BaseFragment {

    /**
     * These indexes match the order in which initView adds the page fragments.
     */
    public static int BIDDING_PAGE = 0;
    public static int GRAB_PAGE = 1;
    public static int HISTORY_PAGE = 2;

    TabPagerBinding2 binding;


    private ArrayList<Fragment> pageFragments;
    private BiddingPagerAdapter pagerAdapter;

    public BiddingListFragment biddingListFragment;
    public GrabListFragment grabListFragment;
    public BiddingHistoryFragment biddingHistoryFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.bidding_list_fragment;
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
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's index in the group is used as the page index. The buttons
                // must therefore sit in tab order with no other children before them.
                binding.viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // The three checks are independent, and only the checked tab's fragment supplies the
            // condition.
            case R.id.title_text_4: // 搜索
                if (binding.firstTabButton.isChecked()) {
                    BiddingSearchActivity.open(activity, biddingListFragment.createCondition());
                }
                if (binding.secondTabButton.isChecked()) {
                    BiddingSearchActivity.open(activity, grabListFragment.createCondition());
                }
                if (binding.thirdTabButton.isChecked()) {
                    BiddingSearchActivity.open(activity, biddingHistoryFragment.createCondition());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting appPage to 0 makes a push still pending later lead to the bidding page instead
        // of history.
        if (PushAliasHelper.lastPushInfo != null) {
            PushAliasHelper.lastPushInfo.appPage = 0;
        }
    }

    public void onEventMainThread(BiddingPushEvent event) {
        showPushPage(event.pushInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies any pending push each time the tabs become visible. A null push changes
        // nothing.
        showPushPage(PushAliasHelper.lastPushInfo);
    }

    @Override
    protected void initView(View view) {

        pageFragments = new ArrayList<>();
        biddingListFragment = new BiddingListFragment();
        grabListFragment = new GrabListFragment();
        biddingHistoryFragment = new BiddingHistoryFragment();


        pageFragments.add(biddingListFragment);
        pageFragments.add(grabListFragment);
        pageFragments.add(biddingHistoryFragment);

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new BiddingPagerAdapter(getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);

    }

    public void showPushPage(PushInfo pushInfo) {
        // Page 0 is the fallback, so a "bid" push with an appPage other than 0 or 1 lands on the
        // bidding tab. For example, a "bid" push with appPage 1 gives HISTORY_PAGE (2), and a
        // "robbed" push gives GRAB_PAGE (1).
        int page = 0;
        if (pushInfo != null) {
            // type is dereferenced directly, so a non-null push must carry a type.
            if (pushInfo.type.equals("bid")) {
                switch (pushInfo.appPage) {
                    case 0:
                        page = BIDDING_PAGE;
                        break;
                    case 1:
                        page = HISTORY_PAGE;
                        break;
                }
            } else if (pushInfo.type.equals("robbed")) {
                page = GRAB_PAGE;
            }

            // The pager moves first, then exactly one button is checked. That fires
            // onCheckedChanged, which selects the same page again.
            binding.viewPager.setCurrentItem(page);
            binding.firstTabButton.setChecked(page == BIDDING_PAGE);
            binding.secondTabButton.setChecked(page == GRAB_PAGE);
            binding.thirdTabButton.setChecked(page == HISTORY_PAGE);
        }
    }

    class BiddingPagerAdapter extends FragmentPagerAdapter {

        public BiddingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initView, so the public fragment fields point at
            // the pages shown.
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the PagerAdapter default (POSITION_UNCHANGED), so existing pages are not
            // recreated on notifyDataSetChanged.
            return super.getItemPosition(object);
        }

    }
}
