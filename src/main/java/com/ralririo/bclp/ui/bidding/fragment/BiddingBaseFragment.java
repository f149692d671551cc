/*
 * Shared base for the paged bidding lists. A subclass supplies a SearchBiddingCondition, initView
 * builds the list and adapter, and requestData sends the request chosen by listType. handleResult
 * or onRequestError then merges the reply into biddingList and settles the recycler's refresh and
 * load-more indicators. After the first non-empty successful page, a Timer ticks every row's
 * countdown each second unless the subclass turns it off, and the list scrolls to the order named
 * by the latest push. initView must run before initListener and before any request, because both
 * use listAdapter and searchCondition.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.ui.bidding.adapter.BiddingListAdapter;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.LoadingRecyclerView;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerPageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

public abstract class BiddingBaseFragment extends BaseFragment {

    /**
     * Assigned in initContentView and used by every method that touches the recycler.
     */
    protected RecyclerPageBinding binding;
    protected SearchBiddingCondition searchCondition;
    public BiddingListAdapter listAdapter;
    /**
     * Owned by this fragment and handed to the adapter again on each setData. Subclasses change it
     * in place when events arrive.
     */
    public List<BiddingResult.DataBean.BiddingInfo> biddingList;
    /**
     * Stays null until a successful page with data arrives. handleResult checks it so only one
     * timer is ever started.
     */
    private Timer refreshTimer;

    /**
     * Called once in initView for the list's own state. BiddingFragment also calls it to seed the
     * search screen with a fresh condition.
     */
    public abstract SearchBiddingCondition createCondition();

    /**
     * Runs once a second on the UI thread (CountDownTask, which then redraws the list). It moves
     * countDownTime down and currentSysTime up by 1000 ms, so rows keep ticking without a new
     * request.
     */
    final void updateCountDowns() {
        if (biddingList != null && biddingList.size() > 0) {
            for (int i = biddingList.size() - 1; i >= 0; i--) {
                biddingList.get(i).countDownTime = biddingList.get(i).countDownTime - 1000;
                biddingList.get(i).currentSysTime = biddingList.get(i).currentSysTime + 1000;
            }
        }
    }

    private void startTimer() {
        refreshTimer = new Timer();
        // The first tick comes after 1000 ms and then repeats every 1000 ms. The task refers back
        // to this fragment, so onDestroy cancels the timer.
        refreshTimer.schedule(new CountDownTask(this), 1000, 1000);
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The first load counts as a refresh, so page stays 1 and the list is replaced rather than
        // appended to.
        requestData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bidding_base_frag;
    }

    @Override
    protected void initListener() {
        // listAdapter is created in initView, so this must run after initView.
        // 查看详情: BiddingItemClickListener opens the bidding or grab detail by the row's real value.
        listAdapter.setItemClickListener2(new BiddingItemClickListener(this));
    }

    public void refresh() {
        // Page is reset before requesting so handleResult, seeing isRefresh, clears biddingList
        // and shows page 1 again.
        searchCondition.page = 1;
        listAdapter.showLoading();
        requestData(true);
    }

    protected boolean shouldStartTimer() {
        return true;
    }

    public void scrollToPushedOrder() {
        // With no pending order number this returns and leaves lastPushInfo untouched. Otherwise
        // the push is cleared after the scan, whether or not a row matched, so each push scrolls
        // at most once.
        if (PushAliasHelper.lastPushInfo == null || PushAliasHelper.lastPushInfo.orderNo == null) {
            return;
        }

        for (int i = 0; i < biddingList.size(); i++) {
            MultiItem item = biddingList.get(i);
            if (item instanceof BiddingResult.DataBean.BiddingInfo) {
                // Stops at the first row whose tender order number equals the pushed one.
                if (biddingList.get(i).getOrderNoTender().equals(PushAliasHelper.lastPushInfo.orderNo)) {
                    binding.recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
        PushAliasHelper.lastPushInfo = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshTimer is still null if no page with data ever loaded.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
    }

    @Override
    protected void initView(View view) {
        // Built once per view. Refresh and paging only change its page field afterwards.
        searchCondition = createCondition();
        biddingList = new ArrayList<>();
        listAdapter = new BiddingListAdapter(activity);
        binding.recyclerView.setAdapter(listAdapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //  下拉刷新
                searchCondition.page = 1;
                requestData(true);
            }

            @Override
            public void onLoadMore() {
                //  上拉加载
                searchCondition.page++;
                requestData(false);
            }
        });
    }

    void onRequestError(Call call, Exception e, int id) {
        // A network failure keeps the current rows, hides both indicators, stops load-more and
        // shows a toast.
        e.printStackTrace();
        listAdapter.setData(biddingList);
        binding.recyclerView.refreshComplete();
        binding.recyclerView.loadMoreComplete();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    void handleResult(BiddingResult response, int id, boolean isRefresh) {
        if (isRefresh) {
            // This runs before the code check, so even a failed refresh jumps back to the top.
            binding.recyclerView.scrollToPosition(0);
        }
        if (response.getCode() == 100) {  //请求成功
            if (isRefresh) {
                // Only a refresh clears the list; a load-more appends to it.
                biddingList.clear();
                binding.recyclerView.refreshComplete();  // 刷新数据隐藏顶部刷新提示
            }
            // A success without rows is treated as the end of the list, and any pending push is
            // dropped.
            if ((response.getData() == null) || (response.getData().getData() == null)) { // 现在没有新数据
                listAdapter.setData(biddingList);
                binding.recyclerView.refreshComplete();  // 刷新数据隐藏顶部刷新提示
                binding.recyclerView.loadMoreComplete();// 加载更多隐藏底部加载提示
                binding.recyclerView.setNoMore(true);
                PushAliasHelper.lastPushInfo = null;
            } else {
                binding.recyclerView.loadMoreComplete(); // 加载更多隐藏底部加载提示
                // With length 10, a reply of 7 rows marks the list as ended. A reply of 10 allows
                // another load-more.
                if (response.getData().getData().size() < searchCondition.length) { // 返回的数据少于一页的条数时，设置已经没有数据了
                    binding.recyclerView.setNoMore(true);
                }
                biddingList.addAll(response.getData().getData());
                // setCountDownTime is called on every row, old and new, after appending.
                for (int i = 0; i < biddingList.size(); i++) {
                    biddingList.get(i).setCountDownTime();
                }
                listAdapter.setData(biddingList);
                // Runs after setData so scroll positions match the rows the adapter now holds.
                scrollToPushedOrder();

                // Starts at most one timer, and never for subclasses whose shouldStartTimer
                // returns false.
                if (refreshTimer == null && shouldStartTimer()) {
                    // 开启倒计时
                    startTimer();
                }
            }
        } else {  // 请求失败
            // Any code other than 100 keeps the current rows, ends paging, shows the server
            // message and drops the pending push.
            listAdapter.setData(biddingList);
            binding.recyclerView.refreshComplete();  // 刷新数据隐藏顶部刷新提示
            binding.recyclerView.loadMoreComplete();// 加载更多隐藏底部加载提示
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), response.getMsg());
            PushAliasHelper.lastPushInfo = null;
        }
    }

    void requestData(final boolean isRefresh) {
        // If the fragment is detached or has no condition yet, this only redraws the current rows.
        // No request is sent and the indicators are not reset.
        if (getActivity() == null || searchCondition == null) {
            listAdapter.setData(biddingList);
            return;
        }

        // listType 1, 2 and 3 select the bidding-hall, grab-hall and history endpoints. All three
        // share handleResult and onRequestError. Any other value sends nothing.
        switch (searchCondition.listType) {
            case 1: // 竞价大厅
                RequestApi.getOrderBidList(getActivity(), searchCondition, new ResultCallback<BiddingResult>(getActivity(), new GsonParser()) {
                    @Override
                    public void onSuccess(BiddingResult response, int id) {
                        handleResult(response, id, isRefresh);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        onRequestError(call, e, id);
                    }
                });
                break;
            case 2:// 抢货大厅
                RequestApi.selectOrderRobbedHall(getActivity(), searchCondition, new ResultCallback<BiddingResult>(getActivity(), new GsonParser()) {
                    @Override
                    public void onSuccess(BiddingResult response, int id) {
                        handleResult(response, id, isRefresh);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        onRequestError(call, e, id);
                    }
                });
                break;
            case 3:// 竞价历史
                RequestApi.getBidAndRobHistoryList(getActivity(), searchCondition, new ResultCallback<BiddingResult>(getActivity(), new GsonParser()) {
                    @Override
                    public void onSuccess(BiddingResult response, int id) {
                        handleResult(response, id, isRefresh);
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        onRequestError(call, e, id);
                    }
                });


                break;
        }

    }
}
