/*
 * Abstract list of dispatch orders. Subclasses supply the search condition through
 * createCondition, and initView uses that condition's status to build the adapter in either
 * selectable or plain mode. loadData sends the condition to getOrderByCarrierCode, and
 * DispatchResultCallback handles the reply. From the checked sub-orders, the dispatch button
 * builds a DispatchingRequest and opens DispatchingActivity. The force-finish button asks for
 * confirmation, and submitOrderItems sends the checked item numbers to updateForceFinish. The
 * condition, adapter and dispatched flag are shared state, so initView must have run before
 * applyCondition, refresh or any click uses them.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.dispatch.DispatchingActivity;
import com.ralririo.bclp.ui.dispatch.adapter.DispatchOrderAdapter;
import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.ui.dispatch.bean.DispatchingRequest;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityDispatchedBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DispatchBaseFragment extends BaseFragment {
    /**
     * Fallback list that loadData gives the adapter when there is no activity or no condition.
     */
    List<MultiItem> items;
    DispatchOrderAdapter adapter;
    protected SearchDispatchCondition condition;
    protected ActivityDispatchedBinding binding;
    Dialog dialog;
    /**
     * True when the condition's status is "20". The adapter uses it as its selectable flag.
     */
    boolean dispatched;

    @Override
    protected int getLayoutId() {
        return R.layout.dispatch_base_frag;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.dispatchbtn.setOnClickListener(this);
        binding.forcefinishbtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadData(true);
    }

    public abstract SearchDispatchCondition createCondition();

    /**
     * Swaps in a new condition and reloads from it. A null condition leaves dispatched unchanged,
     * and the reload then only shows the fallback items. The adapter is updated only if initView
     * has already created it.
     */
    public void applyCondition(SearchDispatchCondition condition) {
        this.condition = condition;
        if (condition != null) {
            dispatched = "20".equals(condition.status);
        }

        if (adapter != null) {
            adapter.showLoading();
            adapter.setSelectable(dispatched);
        }
        loadData(true);
    }

    /**
     * Restarts paging at page 1. The condition must be non-null here, otherwise the page reset
     * throws.
     */
    public void refresh() {
        condition.page = 1;
        loadData(true);
    }

    @Override
    protected void initView(View view) {
        // The condition has to exist before the adapter is built, because the adapter's
        // constructor takes the dispatched flag derived from it.
        condition = createCondition();
        if (condition != null) {
            dispatched = "20".equals(condition.status);
        }
        items = new ArrayList<>();
        adapter = new DispatchOrderAdapter(activity, dispatched);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(manager);
        // Pull and load-more gestures are delegated to DispatchRefreshListener, which holds this
        // fragment.
        binding.recyclerView.setLoadingListener(new DispatchRefreshListener(this));

        adapter.setSelectionListener(new DispatchAdapterListener(this));
    }

    /**
     * The refresh flag is forwarded unchanged to DispatchResultCallback. The request is made only
     * when both an activity and a condition exist; otherwise the adapter just gets the local items
     * list.
     */
    void loadData(boolean refresh) {
        if (getActivity() != null && condition != null) {
            RequestApi.getOrderByCarrierCode(getActivity(), condition,
                    new DispatchResultCallback(this, getActivity(), new GsonParser(), refresh));
        } else {
            if (adapter != null) {
                adapter.setData(items);
            }
        }
    }

    /**
     * The default is editable. DispatchSearchResultFragment overrides this to false.
     */
    public boolean isEditable() {
        return true;
    }

    /**
     * Turns the adapter's checked weight into a string, formats it with
     * formatFourDecimalsOrDefault, and shows it as "合计吨数:<value>t".
     */
    public void updateTotalWeight() {
        binding.totalWeightText.setText("合计吨数:" + StringUtils.formatFourDecimalsOrDefault(adapter.getCheckedWeight() + "") + "t");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dispatchbtn:
                // Dispatching needs at least one checked sub-order; with none, only a toast is
                // shown.
                if (adapter.hasCheckedItem()) {
                    submitDispatch();
                } else {
                    ToastUtil.showToast(activity, "请先选择委托单");
                }
                break;
            case R.id.forcefinishbtn:
                // Keeps the dialog in a field so it can be reached after confirmation.
                // DispatchClickListener handles the buttons.
                dialog = DialogUtil.showCancelableDialog(getActivity(),
                        "重要提示", "取消", "确定", "请确认所选委托单实际已完成，需强制完成",
                        new DispatchClickListener(this),false);
                break;
        }
    }

    /**
     * Folds every checked sub-order into one DispatchingRequest. Each sub-order adds an allocation
     * and its count and weight. Non-hired sub-orders add weight × unit price to totalAmount. A
     * hired checked order then overrides the price, settle type and bank card type. Finally it
     * adds session carrier data and opens DispatchingActivity.
     */
    private void submitDispatch() {
        DispatchingRequest request = new DispatchingRequest();
        List<DispatchingRequest.AllocationInfo> allocationInfoList = new ArrayList<>();
        String totalPrice = "";
        // getCheckedSubOrders is read once here for the loop bound and again on each pass, so the
        // selection must not change while this runs.
        int checkedCount = adapter.getCheckedSubOrders().size();
        DispatchingRequest.AllocationInfo allocationInfo;
        List<String> loadingNos = new ArrayList<>();
        List<String> logisticsBusiNos = new ArrayList<>();
        double totalAmount = 0;
        String feeTypeTotal = "";
        String bankCardTypeTotal = "";
        String bussinessSource = "";
        boolean isLoopSvaeWayBill = false;
        int divisionNoCount = 0;
        float divisionWeightCount = 0;
        boolean isTaxPrice = false;
        for (int i = 0; i < checkedCount; i++) {
            DispatchResult.DataBean.Order.OrderSub orderSub =
                    (DispatchResult.DataBean.Order.OrderSub) adapter.getCheckedSubOrders().get(i);
            bussinessSource = orderSub.getBusinessSource();
            allocationInfo = new DispatchingRequest.AllocationInfo();
            allocationInfo.setNum(orderSub.hasDivisionNo + "");
            allocationInfo.setOrderItemNo(orderSub.getOrderItemNo());
            allocationInfo.setOrderNo(orderSub.orderNo);
            allocationInfo.setWeight(orderSub.hasDivisionWeight + "");
            allocationInfo.setFeeType(orderSub.getFeeType());
            allocationInfo.setBusinessSource(orderSub.getBusinessSource());
            allocationInfoList.add(allocationInfo);
            if (TextUtils.isEmpty(request.getSettleType())) {
                request.setSettleType(orderSub.getSettleType());
            }
            feeTypeTotal += orderSub.getPrice() + (i == checkedCount - 1 ? "" : "、");
            divisionNoCount += orderSub.hasDivisionNo;
            divisionWeightCount += orderSub.hasDivisionWeight;
            // The sub-order's settle type must be non-null, because equals is called on it
            // directly.
            if (orderSub.getSettleType().equals("10")) {
                isTaxPrice = true;
            }
            // Only non-hired sub-orders add to the computed total. A settle type other than "10"
            // or "20" adds nothing; for example, 2 t at a tax-inclusive 50 adds 100.
            if (!orderSub.isHired()) {
                if (orderSub.getSettleType().equals("10")) {
                    totalAmount = totalAmount + (orderSub.hasDivisionWeight * orderSub.getUnitPriceTax());
                } else if (orderSub.getSettleType().equals("20")) {
                    totalAmount = totalAmount + (orderSub.hasDivisionWeight * orderSub.getUnitPriceTaxNo());
                }
            }
            if (!TextUtils.isEmpty(orderSub.getLogisticsBusiNo())) {
                logisticsBusiNos.add(orderSub.getLogisticsBusiNo());
            }
            if (!TextUtils.isEmpty(orderSub.getLoadingNo())) {
                loadingNos.add(orderSub.getLoadingNo());
            }

            // Keeps the first non-empty bank card type among the sub-orders and ignores later
            // ones.
            bankCardTypeTotal = TextUtils.isEmpty(bankCardTypeTotal) ? orderSub.getBankCardType() : bankCardTypeTotal;
            if (orderSub.isLoopBreak()) {
                isLoopSvaeWayBill = true;
            }
        }
        // When the checked parent order is hired, its total price replaces the per-sub-order sum,
        // and hiredType becomes "10"; otherwise it becomes "20".
        DispatchResult.DataBean.Order cheedOrder = adapter.getCheckedOrder();
        if (cheedOrder != null && cheedOrder.isHired()) {
            if (TextUtils.isEmpty(request.getSettleType())) {
                request.setSettleType(cheedOrder.getSettleType());
            }
            // The hired order's settle type must be non-null here. Settle types other than "10"
            // and "20" leave totalPrice empty.
            if (cheedOrder.getSettleType().equals("10")) {
                totalPrice = cheedOrder.getTotalPriceTax();
                request.setTotalPriceTax(cheedOrder.getTotalPriceTax());
            } else if (cheedOrder.getSettleType().equals("20")) {
                totalPrice = cheedOrder.getTotalPriceTaxNo();
                request.setTotalPriceTaxNo(cheedOrder.getTotalPriceTaxNo());
            }
            request.refTotalPrice = totalPrice;
            request.setHiredType("10");
            bankCardTypeTotal = cheedOrder.getBankCardType();
        } else {
            // The double sum is turned into a string directly, so 220 becomes "220.0".
            request.refTotalPrice = totalAmount + "";
            request.setHiredType("20");
        }

        request.setDivisionNoCount(divisionNoCount);
        request.setDivisionWeightCount(divisionWeightCount);

        request.setAllocationInfoList(allocationInfoList);
        request.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
        request.setCarrierName(UserSession.getInstance().getUser().getCompanyName());
        request.setLoginCode(UserSession.getInstance().getUser().getUserCode());
        request.isTaxPrice = isTaxPrice;
        request.loadingNos = loadingNos;
        request.logisticsBusiNos = logisticsBusiNos;
        request.bankCardType = bankCardTypeTotal;
        request.businessSource = bussinessSource;
        request.isLoopBreak = isLoopSvaeWayBill;
        // The last argument is true only when the chosen bank card type equals "20".
        // bankCardTypeTotal must be non-null for this call.
        DispatchingActivity.open(activity, request, bankCardTypeTotal.equals("20"));
    }

    /**
     * Joins the checked item numbers with commas, for example "A1,A2", and sends them as
     * orderItemNo. An empty selection sends "". The loading dialog is shown before the request, so
     * ForceFinishCallback is where it gets closed.
     */
    final void submitOrderItems() {
        DialogUtil.showLoading(getActivity(), "正在处理...");
        List<DispatchResult.DataBean.Order.OrderSub> list = adapter.getCheckedSubOrders();
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            DispatchResult.DataBean.Order.OrderSub subOrder = list.get(i);
            ids += subOrder.getOrderItemNo() + (i == list.size() - 1 ? "" : ",");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderItemNo", ids);
        RequestApi.updateForceFinish(getActivity(), params, new ForceFinishCallback(this, getActivity(), new GsonParser()));
    }

}
