/*
 * Lists the carrier's finished waybills (statuses 30 and 40) one page at a time in a refreshable
 * recycler view. The first load and every receipt-related event reset to page 1 and ask for a
 * refresh. Each request carries the signed-in user's company id, and its reply goes to
 * WaybillHistoryCallback with a flag saying whether it is a refresh. The recycler view's loading
 * listener and the adapter's item click are given listener objects that hold this fragment.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.event.ReceiptPushEvent;
import com.ralririo.bclp.event.UpdateReceiptEvent;
import com.ralririo.bclp.event.UploadReceiptEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.adapter.WaybillListAdapter;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ListBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WaybillHistoryFragment extends BaseFragment {

    ListBinding2 binding;

    WaybillListAdapter adapter;

    /**
     * Rows per request, sent as "length"; the search started from WaybillListFragment uses the
     * same value.
     */
    private final int pageSize = 30;

    /**
     * Page numbers sent to the server start at 1; initData and each event set this to 1 before a
     * refresh request.
     */
    int page = 0;

    ArrayList<WaybillResult.Waybill> waybills;

    @Override
    protected int getLayoutId() {
        return R.layout.waybill_view_page_fragment_layout;
    }

    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {

        // Backing list of waybills, created empty before the first request is sent.
        waybills = new ArrayList<>();

        page = 1;
        requestWaybills(true);
    }

    @Override
    protected void initListener() {
        // The adapter is created in initView, so initView must run before this, or the
        // setItemClickListener2 call would fail.
        binding.recyclerView.setLoadingListener(new HistoryRefreshListener(this));

        adapter.setItemClickListener2(new HistoryItemClickListener(this));
    }

    @Override
    protected void initView(View view) {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);

        adapter = new WaybillListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * isRefresh is passed to the callback unchanged; page is read at call time, so callers set it
     * first. UserSession must hold a signed-in user.
     */
    void requestWaybills(boolean isRefresh) {
        Map<String, String> param = new HashMap<>();
        param.put("carrierCode", UserSession.getInstance().getUser().getCompanyId());
        param.put("appStatuses", "30,40");
        param.put("length", pageSize + "");
        param.put("page", page + "");
        RequestApi.getCompanyWaybillInfo(activity, param, new WaybillHistoryCallback(this, activity, new GsonParser(), isRefresh));
    }

    /**
     * These handlers follow EventBus's onEventMainThread naming. Once the fragment is registered,
     * a receipt push, upload or update each reloads page 1 on the main thread.
     */
    public void onEventMainThread(ReceiptPushEvent event) {
        page = 1;
        requestWaybills(true);
    }

    public void onEventMainThread(UploadReceiptEvent event) {
        page = 1;
        requestWaybills(true);
    }

    public void onEventMainThread(UpdateReceiptEvent event) {
        page = 1;
        requestWaybills(true);
    }

}
