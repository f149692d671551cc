/*
 * Shared tender-list screen: a subclass supplies the request, and rows are loaded page by page
 * into resultList and shown in a pull-to-refresh list. Every load goes through loadData, whose
 * callback ends in handleResult. handleResult clears or appends rows, sets the no-more state and,
 * after the first load with rows, starts a one-second timer whose ticks shift each row's times on
 * the UI thread.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.push.PushAliasHelper;
import com.ralririo.bclp.ui.toubiao.adapter.TouBiaoListAdapter;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoListRequest;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.binding.TouBiaoListBinding;

import java.util.ArrayList;
import java.util.Timer;

import okhttp3.Call;

public abstract class TouBiaoListBaseFragment extends BaseFragment {

    private String tag = TouBiaoListBaseFragment.class.getSimpleName();

    private TouBiaoListBinding binding;
    protected TouBiaoListAdapter adapter;
    protected ArrayList<TouBiaoResult.TouBiao.TouBiaoInfo> resultList;

    /**
     * Paging state shared with ListRefreshListener and mutated by it. It is null until initView
     * runs, which setUserVisibleHint checks.
     */
    TouBiaoListRequest request;
    /**
     * Created once, on the first successful load that returns rows, and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return 2131427640;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        request = createRequest();
        resultList = new ArrayList<>();
        adapter = new TouBiaoListAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        loadData(true, request, false, true);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new ListRefreshListener(this));
    }

    public abstract TouBiaoListRequest createRequest();

    /**
     * When no request exists yet, returns a fresh one without storing it.
     */
    public TouBiaoListRequest getRequest() {
        return request != null
                ? request
                : createRequest();
    }

    public void resetRequest() {
        request = createRequest();
    }

    public void loadWithRequest(TouBiaoListRequest request) {
        this.request = request;
        // Unlike a refresh, this shows the loading dialog, and the reply replaces the list.
        loadData(true, request, true, true);
    }

    protected boolean isCountdownEnabled() {
        return true;
    }

    final void tickCountdown() {
        if (resultList != null && resultList.size() > 0) {
            // Each tick takes 1000 ms off countDownTime and adds 1000 ms to currentSysTime, so
            // 5000 becomes 4000. An empty or null list does nothing.
            for (int i = resultList.size() - 1; i >= 0; i--) {
                resultList.get(i).countDownTime = resultList.get(i).countDownTime - 1000L;
                resultList.get(i).currentSysTime = resultList.get(i).currentSysTime + 1000L;
            }
        }
    }

    private void startTimer() {
        timer = new Timer();
        // Runs on the timer's own thread, first after one second and then every second.
        timer.scheduleAtFixedRate(new CountdownTimerTask(this), 1000, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (request == null) {
            return;
        }

        if (isVisibleToUser) {
            // Page 1 is reloaded without a loading dialog, and its reply replaces the list.
            if (request.page == 1) {
                loadData(false, request, false, true);
            } else {
                // reload everything loaded so far in one request, then restore paging
                request.length = resultList.size();
                // Example: page 3 with 30 rows loaded sends page 1 with length 30. Afterwards page
                // 3 and length 10 are restored, so the next load-more asks for page 4.
                int cache = request.page;
                request.page = 1;
                loadData(false, request, false, true);
                request.page = cache;
                request.length = 10;
            }
        }
    }

    public void loadData(final boolean isRefresh,
                         final TouBiaoListRequest request,
                         final boolean showLoading,
                         final boolean clearContent) {
        // Without an activity or a request, only shows the current rows again and makes no call.
        if (getActivity() == null || request == null) {
            adapter.setData(resultList);
            return;
        }

        if (showLoading) {
            DialogUtil.showLoading(getActivity(), "加载中...");
        }

        RequestApi.getTenderListForBidderApp(activity, request,
                new ListRequestCallback(this, activity, new GsonParser(), isRefresh, clearContent));
    }

    static void handleResultFromCallback(TouBiaoListBaseFragment fragment, TouBiaoResult result, int id,
                                         boolean isRefresh, boolean clearContent) {
        fragment.handleResult(result, id, isRefresh, clearContent);
    }

    private void handleResult(TouBiaoResult result, int id, boolean isRefresh, boolean clearContent) {
        if (isRefresh) {
            binding.recyclerView.scrollToPosition(0);
            binding.recyclerView.c();
        }

        // Code 100 takes the data path; any other code shows the reply's message as a toast.
        if (result.getCode() == 100) {
            if (clearContent) {
                resultList.clear();
            }
            // A code-100 reply without a row list leaves the rows as they were (emptied if
            // clearContent) and marks no more pages.
            if (result.getData() != null && result.getData().getData() != null) {
                binding.recyclerView.b();
                // Fewer rows than requested marks the last page, for example 7 rows for a length
                // of 10.
                if (result.getData().getData().size() < request.length) {
                    binding.recyclerView.setNoMore(true);
                }
                // The total is compared with the row count before this page is appended.
                if (result.getData().getTotal() == resultList.size()) {
                    binding.recyclerView.setNoMore(true);
                }
                resultList.addAll(result.getData().getData());
                // Every row, old and new, has its countdown recomputed after each load.
                for (int i = 0; i < resultList.size(); i++) {
                    resultList.get(i).setCountDownTime();
                }
                adapter.setData(resultList);
                // Later loads find the timer already set and start no second one.
                if (timer == null && isCountdownEnabled()) {
                    startTimer();
                }
            } else {
                adapter.setData(resultList);
                binding.recyclerView.c();
                binding.recyclerView.b();
                binding.recyclerView.setNoMore(true);
                // PushAliasHelper.lastPushInfo is cleared here and on a non-100 code, but not on
                // network errors.
                PushAliasHelper.lastPushInfo = null;
            }
        } else {
            adapter.setData(resultList);
            binding.recyclerView.c();
            binding.recyclerView.b();
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), result.getMsg());
            PushAliasHelper.lastPushInfo = null;
        }
    }

    /**
     * Keeps the current rows, marks no more pages and shows a fixed network-error toast.
     */
    final void onRequestError(Call call, Exception e, int id) {
        e.printStackTrace();
        adapter.setData(resultList);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

}
