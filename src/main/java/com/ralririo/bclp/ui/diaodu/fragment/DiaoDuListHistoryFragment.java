/*
 * Read-only list of past dispatch plans: it pages results from selectFleetPlanList into a shared
 * list and rebinds an adapter without selection or totals. Loads with requestMore true restart
 * from the first page, while load-more requests extend the list. Two event handlers reload with
 * the stored request when a refresh is signalled.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.diaodu.adapter.DiaoDuHistoryAdapter;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuListRequest;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerBinding5;

import java.util.ArrayList;

import okhttp3.Call;

public class DiaoDuListHistoryFragment extends BaseFragment  {
    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // Needs initView to have run first, since loadList touches both adapter and request.
        loadList(true, request, false);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new DiaoDuHistoryRefreshListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diao_du_list_history_fragment;
    }

    private RecyclerBinding5 binding;
    private DiaoDuHistoryAdapter adapter;
    private ArrayList<DiaoDuHistoryResult.DiaoDuHistory.DiaoDuHistoryInfo> dataList;


    /**
     * Returns a fresh, unstored request when none is held, so callers can build criteria before
     * the first load.
     */
    public DiaoDuListRequest getRequest() {
        if (request != null) {
            return request;
        }
        return createRequest();
    }

    /**
     * Only the company and user ids are filled; no status list is set, unlike the dispatch list
     * built in DiaoDuListNowFragment.
     */
    public DiaoDuListRequest createRequest() {
        DiaoDuListRequest diaoDuListRequest = new DiaoDuListRequest();
        diaoDuListRequest.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        diaoDuListRequest.requestUserId = UserSession.getInstance().getUser().getUserId();
        return diaoDuListRequest;
    }


    DiaoDuListRequest request;
    /**
     * Stores the query and reloads its first page with a loading dialog; later event refreshes and
     * page-size checks use this stored request.
     */
    public void setRequest(DiaoDuListRequest request) {
        this.request = request;
        loadList(true, request, true);
    }

    public void resetRequest(){
        request = createRequest();
    }

    /**
     * 刷新从第一页开始
     */
    public void reload() {
        // Uses a fresh request, so criteria from setRequest are left out of this load while the
        // stored request stays in place.
        loadList(true, createRequest(), true);
    }

    /**
     * 收到 "refresh" 事件时刷新列表
     *
     * @param event 选择结果事件
     */
    public void onEventMainThread(SelectResultEvent event) {
        // Only a String payload equal to "refresh" triggers a reload; any other object or text is
        // ignored.
        if (event.getSelectObj() instanceof String) {
            if (((String) event.getSelectObj()).equals("refresh")) {
                loadList(true, request, false);
            }
        }
    }

    public void onEventMainThread(String refresh){
        // Reloads on any String posted, whatever its text, using the stored request without a
        // loading dialog.
        loadList(true, request, false);
    }

    /**
     * Keeps the rows already shown, stops both indicators and marks the list as having no more
     * pages.
     */
    void onLoadError(Call call, Exception e, int requestCode) {
        e.printStackTrace();
        adapter.setData(dataList);
        binding.recyclerView.refreshComplete();
        binding.recyclerView.loadMoreComplete();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    void handleResult(DiaoDuHistoryResult result, int requestCode, boolean requestMore) {
        // requestMore true scrolls to the top and, only on a 100 code, clears old rows before
        // appending; a page shorter than the stored request's length, such as 4 rows against 10,
        // ends paging.
        if (requestMore) binding.recyclerView.scrollToPosition(0);
        if (result.getCode() == 100) {
            if (requestMore) {
                dataList.clear();
                binding.recyclerView.refreshComplete();
            }
            if (result.getData() == null || result.getData().getData() == null) {
                binding.recyclerView.refreshComplete();
                binding.recyclerView.loadMoreComplete();
                binding.recyclerView.setNoMore(true);
            } else {
                binding.recyclerView.loadMoreComplete();
                if (result.getData().getData().size() < request.length) {
                    binding.recyclerView.setNoMore(true);
                }
                dataList.addAll(result.getData().getData());
            }
        } else {
            binding.recyclerView.refreshComplete();
            binding.recyclerView.loadMoreComplete();
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), result.getMsg());
        }
        // Rebinds on every branch so the view matches dataList after success or a server error.
        adapter.setData(dataList);
    }


    @Override
    protected void initView(View view) {
        request = createRequest();
        dataList = new ArrayList<>();
        adapter = new DiaoDuHistoryAdapter(activity);

        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void loadList(final boolean requestMore, DiaoDuListRequest loadMoreRequest, boolean showLoading) {
        // A detached fragment or null request skips the network call and just rebinds the current
        // rows.
        if (getActivity() == null  || loadMoreRequest == null) {
            adapter.setData(dataList);
            return;
        } else {
            if (showLoading) DialogUtil.showLoading(getActivity(), "加载中...");
            RequestApi.selectFleetPlanList(activity, loadMoreRequest, new DiaoDuHistoryResultCallback(this, activity, new GsonParser(), requestMore));
        }
    }
}
