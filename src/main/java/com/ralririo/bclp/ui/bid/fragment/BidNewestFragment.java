/*
 * Shows this carrier's bids with status codes 10, 20 and 60 in a paged list with a countdown for
 * each bid. It keeps that list in step with pushes and with the detail screen. Queries run through
 * fetchBids into BidNewestQueryCallback, which fills the shared bids list and starts a one-second
 * Timer when data first arrives. Each tick lowers every bid's countDownTime by 1000 and redraws,
 * and onDestroy cancels the timer. A tender_invite push adds the invited tender at the top, a
 * tender_success push removes it, and a BidDetailBackEvent writes the new offer into the matching
 * row.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BidDetailBackEvent;
import com.ralririo.bclp.event.BidSearchEvent;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.PushEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bid.adapter.BidListAdapter;
import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;
import com.ralririo.bclp.ui.bid.bean.BidResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.binding.RecyclerBinding2;

import java.util.ArrayList;
import java.util.Timer;

public class BidNewestFragment extends BaseFragment {

    RecyclerBinding2 binding;
    BidListAdapter adapter;

    BidQueryInfo queryInfo;
    /**
     * Backing list shared with the adapter, the callbacks and the countdown. removeBid may replace
     * it with a new list, which setData then hands to the adapter.
     */
    ArrayList<BidResult.DataBean.BidInfo> bids;

    /**
     * Null until the first data page arrives; the query callback checks it so that only one Timer
     * is started.
     */
    Timer timer;

    @Override
    protected int getLayoutId() {
        return 2131427411;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        adapter = new BidListAdapter(getActivity());
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        bids = new ArrayList<>();
        queryNewest(false);
    }

    /**
     * 起一个后台计时任务，每秒检测一次
     */
    final void startTimer() {
        timer = new Timer();
        // The first run comes one second after scheduling and then every second after that;
        // BidNewestRefreshTask receives this fragment.
        timer.schedule(new BidNewestRefreshTask(this), 1000, 1000);
    }

    /**
     * 每个标的倒计时减1000毫秒
     */
    final void tickCountDown() {
        // With no list yet, or an empty list, there is nothing to count down.
        if (bids == null) {
            return;
        }
        if (bids.size() <= 0) {
            return;
        }
        for (int i = bids.size() - 1; i >= 0; i--) {
            // Each pass subtracts 1000 from every bid, e.g. 65000 becomes 64000. Nothing here
            // stops at zero, so values go below it once the time has passed.
            bids.get(i).countDownTime = bids.get(i).countDownTime - 1000;
        }
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new BidNewestListListener(this));
        adapter.setItemClickListener2(new BidNewestItemListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after data has loaded, hence the null check; cancel stops its
        // ticks after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void onEventMainThread(BidSearchEvent event) {
        // Only type 0 events belong to this tab; type 1 goes to BidHistoryFragment.
        if (event.type != 0) {
            return;
        }
        // The query is stored even without exeQuery, so later refresh and load-more calls use the
        // new filter.
        queryInfo = event.bidQueryInfo;
        if (event.exeQuery) {
            fetchBids(true, queryInfo, true);
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        binding.recyclerView.c();
        binding.recyclerView.b();
        ToastUtil.showToast(getActivity(), event.getMsg());
    }

    public void onEventMainThread(PushEvent event) {
        if (event.pushInfo != null) {
            switch (event.pushInfo.type) {
                case "tender_invite":
                    // An invite push adds the tender here, and a success push removes it from this
                    // list.
                    loadInvitedBid(event.pushInfo.tenderNo);
                    break;
                case "tender_success":
                    removeBid(event.pushInfo.tenderNo);
                    break;
            }
        }
    }

    /**
     * isRefresh makes the callback replace the list instead of appending, while isBlocked only
     * shows a loading dialog. Nothing is sent when the fragment has no activity.
     */
    final void fetchBids(final boolean isRefresh, BidQueryInfo queryInfo, boolean isBlocked) {
        if (getActivity() == null) {
            return;
        }
        if (isBlocked) {
            DialogUtil.showLoading(getActivity(), "加载中...");
        }
        RequestApi.selectBid(
                getActivity(),
                queryInfo,
                new BidNewestQueryCallback(this, getActivity(), new GsonParser(), isRefresh, queryInfo)
        );
    }

    public void queryNewest(boolean isBlocked) {
        // A fresh query for this carrier, so earlier filters and page numbers are dropped.
        queryInfo = new BidQueryInfo();
        queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        queryInfo.statuses.add("10");
        queryInfo.statuses.add("20");
        queryInfo.statuses.add("60");

        fetchBids(true, queryInfo, isBlocked);
    }

    private void loadInvitedBid(final String tenderNo) {
        if (getActivity() == null) {
            return;
        }
        // Uses a local query so the shared queryInfo and its page stay as they are; tenderNo
        // narrows it to the invited tender.
        BidQueryInfo queryInfo = new BidQueryInfo();
        queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        queryInfo.statuses.add("10");
        queryInfo.statuses.add("20");
        queryInfo.statuses.add("60");
        queryInfo.tenderNo = tenderNo;
        RequestApi.selectBid(
                getActivity(),
                queryInfo,
                new BidNewestTenderCallback(this, activity, new GsonParser(), tenderNo)
        );
    }

    /**
     * 从已查询的列表中找出是否有当前标的重复数据，如果有新的标的完成了，那么要把旧的（存在于列表中的）标的移除。
     */
    private void removeBid(String tenderNo) {
        // Only the first row with a matching tender number is removed. The break right after
        // changing the list stops the for-each loop before it would iterate the changed list.
        for (BidResult.DataBean.BidInfo bidInfo :
                bids) {
            if (bidInfo.getTenderNo().equals(tenderNo)) {
                // When the match is the last row, a fresh empty list replaces bids instead of
                // removing from it.
                if (bids != null && bids.size() == 1) {
                    bids = new ArrayList<>();
                } else {
                    bids.remove(bidInfo);
                }
                adapter.setData(bids);
                break;
            }
        }
    }

    /**
     * 刚结束竞标以后，回到该页面，需要找到已在列表的项，做出投标后的变更
     */
    public void onEventMainThread(BidDetailBackEvent event) {
        // The method returns before any event field is read, so an empty list ignores the event.
        if (bids == null || bids.size() <= 0) {
            return;
        }
        for (BidResult.DataBean.BidInfo bidInfo :
                bids) {
            // Every row with this tender number gets the status, offer price and capacity from the
            // event and a bid count of "1". The adapter redraws after each change.
            if (event.getTenderNo().equals((bidInfo.getTenderNo()))) {
                bidInfo.setBidStatus(event.getStatus());
                bidInfo.setOfferPrice(event.getOfferPrice());
                bidInfo.setCapacity(event.getCapacity());
                bidInfo.setBidCount("1");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
