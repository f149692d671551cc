/*
 * Shows this carrier's bids with status codes 30, 40 and 50 in a paged list and keeps that list
 * current. initData starts with an empty list and a refresh query. Pull-to-refresh, load-more and
 * search events then reuse the shared queryInfo, and each page goes through fetchBids into a
 * BidHistoryQueryCallback that fills bids and hands the list to the adapter. A tender_success push
 * runs a separate one-tender query, and its BidHistoryTenderCallback moves that bid to the top of
 * the list. The bids and queryInfo fields are package fields shared with the listener and callback
 * classes.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.session.UserSession;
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
import com.cy.ganggang.bclp.binding.FragmentBidHistoryBinding;

import java.util.ArrayList;

public class BidHistoryFragment extends BaseFragment {

    FragmentBidHistoryBinding binding;
    BidListAdapter adapter;

    /**
     * The current query: queryHistory and search events replace it, and BidHistoryListListener
     * changes its page number in place.
     */
    BidQueryInfo queryInfo;
    /**
     * Backing list shared with the callbacks and the item listener; callbacks clear it, append to
     * it or reorder it, and the adapter is given this same list.
     */
    ArrayList<BidResult.DataBean.BidInfo> bids;

    @Override
    protected int getLayoutId() {
        return 2131427405;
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
        queryHistory(false);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new BidHistoryListListener(this));
        adapter.setItemClickListener2(new BidHistoryItemListener(this));
    }

    public void onEventMainThread(BidSearchEvent event) {
        // Type 0 is handled by BidNewestFragment; only type 1 applies to this tab.
        if (event.type != 1) {
            return;
        }
        // The query is stored even when exeQuery is false, so later refresh and load-more calls
        // use the new filter.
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
                // tender_invite is ignored here; only tender_success changes the history list.
                case "tender_invite":
                    break;
                case "tender_success":
                    loadTenderBid(event.pushInfo.tenderNo);
                    break;
            }
        }
    }

    /**
     * isRefresh tells the callback to clear the list before adding the page, while isBlocked only
     * decides whether a loading dialog is shown. Nothing is sent once the fragment has no
     * activity.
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
                new BidHistoryQueryCallback(this, getActivity(), new GsonParser(), isRefresh, queryInfo)
        );
    }

    public void queryHistory(boolean isBlocked) {
        // Builds a fresh query for this carrier, so any earlier search filter and page number are
        // dropped.
        queryInfo = new BidQueryInfo();
        queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        queryInfo.statuses.add("30");// 此处使用中标状态
        queryInfo.statuses.add("40");
        queryInfo.statuses.add("50");

        fetchBids(true, queryInfo, isBlocked);
    }

    private void loadTenderBid(final String tenderNo) {
        if (getActivity() == null) {
            return;
        }
        // Uses a local query so the shared queryInfo and its page number stay untouched; tenderNo
        // narrows the result to the pushed tender.
        BidQueryInfo queryInfo = new BidQueryInfo();
        queryInfo.carrierCode = UserSession.getInstance().getUser().getCompanyId();
        queryInfo.statuses.add("30");
        queryInfo.statuses.add("40");
        queryInfo.statuses.add("50");
        queryInfo.tenderNo = tenderNo;
        RequestApi.selectBid(
                getActivity(),
                queryInfo,
                new BidHistoryTenderCallback(this, activity, new GsonParser(), tenderNo)
        );
    }

}
