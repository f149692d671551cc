/*
 * Base list screen for dispatch orders: it pages results from selectVehicleOrderPage into a shared
 * list, shows them in a selectable adapter, and keeps a title with the total weight of checked
 * items. Subclasses supply the query through createRequest, whose first status also configures the
 * adapter. A requestMore of true starts over from the first page. Checked items become a
 * PaiCheRequest for the dispatch screen or, after a confirmation dialog, are handed to
 * ForceDismissClickListener.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.PaiCheActivity;
import com.ralririo.bclp.ui.diaodu.adapter.DiaoDuAdapter;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuListRequest;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.ui.diaodu.bean.PaiCheRequest;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonBarBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.Call;

abstract public class DiaoDuListBaseFragment extends BaseFragment {
    protected ButtonBarBinding binding;
    protected DiaoDuAdapter adapter;
    /**
     * Accumulates every page loaded since the last first-page load; the adapter is rebound to it
     * after each response.
     */
    protected ArrayList<DiaoDuResult.DiaoDu.DiaoDuInfo> dataList;

    /***********************生命周期方法******************************/
    @Override
    protected void initContentView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initView(View view) {
        // The request must exist before the adapter, which takes the status of its first entry; a
        // createRequest with an empty statusList would throw IndexOutOfBoundsException here.
        request = createRequest();
        dataList = new ArrayList<>();
        adapter = new DiaoDuAdapter(activity, request.statusList.get(0).status);


        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setSelectionListener(new AdapterTotalListener(this));
    }

    @Override
    protected void initData() {
        loadList(true, request, false);
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new DiaoDuListBaseRefreshListener(this));
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diao_du_list_base_fragment;
    }

    public abstract DiaoDuListRequest createRequest();

    DiaoDuListRequest request;
    /**
     * Falls back to a fresh request without storing it, so repeated calls while request is null
     * return different objects.
     */
    public DiaoDuListRequest getRequest() {
        if (request != null) {
            return request;
        }
        return createRequest();
    }

    public void resetRequest(){
        request = createRequest();
    }

    /**
     * Replaces the stored query and reloads from the first page with a loading dialog;
     * handleResult later reads this request's length to detect the last page.
     */
    public void setRequest(DiaoDuListRequest request) {
        this.request = request;
        loadList(true, request, true);
    }

    /**
     * 刷新从第一页开始
     */
    public void reload() {
        // Builds a fresh request instead of the stored one, so criteria from setRequest are left
        // out, while handleResult still compares against the stored request's length.
        loadList(true, createRequest(), true);
    }

    public void updateTotalWeight() {
        binding.titleView.setText("合计吨数:" + StringUtils.formatThreeDecimals(adapter.getCheckedWeight()) + "t");
    }

    /**
     * Rebinds the rows already held, stops both refresh and load-more indicators and marks the
     * list as having no more pages.
     */
    void onLoadError(Call call, Exception e, int requestCode) {
        e.printStackTrace();
        adapter.setData(dataList);
        binding.recyclerView.refreshComplete();
        binding.recyclerView.loadMoreComplete();
        binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(getActivity(), "网络连接错误，请稍后再试");
    }

    /**
     * requestMore true scrolls to the top and, only on a 100 code, clears the old rows before new
     * ones are appended.
     */
    void handleResult(DiaoDuResult result, int requestCode, boolean requestMore) {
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
                // A short page ends paging: with a length of 10 and 7 rows returned,
                // setNoMore(true) is called; exactly 10 rows leave paging open.
                if (result.getData().getData().size() < request.length) {
                    binding.recyclerView.setNoMore(true);
                }
                for(DiaoDuResult.DiaoDu.DiaoDuInfo diaoDuInfo:result.getData().getData()){
                    dataList.add(diaoDuInfo);
                    if(diaoDuInfo.getTOrderItemModelList()!=null && diaoDuInfo.getTOrderItemModelList().size()!=0){
                        for(DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean bean:diaoDuInfo.getTOrderItemModelList()){
                            // Seeds hasDivisionWeight and hasDivisionNo with each item's full
                            // totals, which submitPaiChe later sends; a null or non-numeric total
                            // throws and stops handling the response.
                            double weightItem = Double.parseDouble(bean.getTotalWeightItem());
                            double sheetItem = Double.parseDouble(bean.getTotalSheetItem());
                            bean.hasDivisionWeight = weightItem;
                            bean.hasDivisionNo= Integer.parseInt(StringUtils.formatInteger(sheetItem));
                        }
                    }
                }
            }
        } else {
            binding.recyclerView.refreshComplete();
            binding.recyclerView.loadMoreComplete();
            binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(getActivity(), result.getMsg());
        }
        // Runs on every branch so the adapter and the total-weight title reflect the list after
        // success or server error alike.
        adapter.setData(dataList);
        updateTotalWeight();
    }

    /**
     * Builds one RequestInfo per order that has at least one checked item; orders with nothing
     * checked are dropped, and orderNo is only set on the kept ones.
     */
    private void submitPaiChe() {
        PaiCheRequest paiCheRequest = new PaiCheRequest();
        double total_number = 0;
        double total_weight = 0;
        double total_price = 0;

        for (DiaoDuResult.DiaoDu.DiaoDuInfo diaoDuInfo : dataList) {
            PaiCheRequest.RequestInfo info = new PaiCheRequest.RequestInfo();
            info.companyId = diaoDuInfo.getCompanyId();
            info.businessTime = diaoDuInfo.getBusinessTime();

            info.totalWeight = diaoDuInfo.getTotalWeight();

            if (diaoDuInfo.getTOrderItemModelList() != null) {
                for (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item : diaoDuInfo.getTOrderItemModelList()) {
                    if (item.isChecked) {
                        PaiCheRequest.RequestInfo.TPlanItemsBean bean = new PaiCheRequest.RequestInfo.TPlanItemsBean();
                        bean.orderItemNo = item.getOrderItemNo();
                        bean.planQuantity = item.hasDivisionNo + "";
                        bean.productName = item.getProductName();
                        bean.specDesc = item.getSpecDesc();
                        bean.companyId = item.getCompanyId();
                        bean.inputWeight = item.hasDivisionWeight + "";
                        bean.orderNo = item.getOrderNo();
                        bean.startPoint = item.getStartPoint();
                        bean.endPoint = item.getEndPoint();
                        // Items of 10.5 t at 100 and 2 t at 50.25 give weight 12.5 and price 1050
                        // + 100.5 = 1150.5; a unit price that does not parse throws before the
                        // screen opens.
                        total_number += item.hasDivisionNo;
                        total_weight += item.hasDivisionWeight;
                        total_price += item.hasDivisionWeight * Double.parseDouble(item.getUnitPrice());
                        info.tOrderItemModels.add(bean);
                    }
                }
                if (info.tOrderItemModels.size() != 0) {
                    info.orderNo = diaoDuInfo.getOrderNo();
                    paiCheRequest.tOrderModelList.add(info);
                }
            }
        }
        paiCheRequest.weight = total_weight + "";
        // number is summed as a double, so three plus five pieces is sent as "8.0".
        paiCheRequest.number = total_number + "";
        BigDecimal p = BigDecimal.valueOf(total_price);
        // HALF_UP rounding to two places turns 1150.5 into "1150.50" and 0.125 into "0.13".
        paiCheRequest.totalPrice = p.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
        PaiCheActivity.open(activity, paiCheRequest);
    }

    Dialog dialog;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                // Both actions need at least one checked item; the early return also skips
                // super.onClick for that click.
                if (!adapter.hasCheckedItem()) {
                    ToastUtil.showToast(activity, "请先选择委托单");
                    return;
                }
                submitPaiChe();
                break;
            case R.id.right_button:
                if (!adapter.hasCheckedItem()) {
                    ToastUtil.showToast(activity, "请先选择委托单");
                    return;
                }
                // Confirmation is delegated to ForceDismissClickListener, which is given this
                // fragment; nothing is submitted from here.
                dialog = DialogUtil.showCancelableDialog(activity,
                        "重要提示",
                        "取消",
                        "确定",
                        "请确认所选委托单实际已完成，需强制完成",
                        new ForceDismissClickListener(this),
                        false);
                break;
            default:
                break;
        }
        super.onClick(view);
    }

    public void loadList(final boolean requestMore, DiaoDuListRequest loadMoreRequest, boolean showLoading) {
        // A detached fragment or a null request skips the network and just rebinds the current
        // list.
        if (getActivity() == null || loadMoreRequest == null) {
            adapter.setData(dataList);
            return;
        } else {
            if (showLoading) DialogUtil.showLoading(getActivity(), "加载中...");
            // requestMore travels with the callback, which is also given this fragment and a
            // parser for the response.
            RequestApi.selectVehicleOrderPage(activity, loadMoreRequest, new DiaoDuResultCallback(this, activity, new GsonParser(), requestMore));
        }
    }
}
