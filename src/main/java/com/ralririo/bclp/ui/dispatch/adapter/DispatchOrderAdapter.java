/*
 * Lists dispatch orders, each with a nested list of its sub orders, and tracks which orders and
 * sub orders are picked for dispatch. The check flags live on the Order and OrderSub objects in
 * data. The query methods read the selection by scanning data, and the click listeners write it
 * only after checkSelectable approves. Each bound row gets a nested DispatchOrderAdapter2 over the
 * same data. Changes from that nested adapter and from the order check box reach the outside
 * through the single OnSelectionChangedListener.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DispatchOrderBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class DispatchOrderAdapter extends BaseMultiItemAdapter {

    /**
     * Passed to each nested sub-order adapter at bind time, so setSelectable affects only rows
     * bound afterwards.
     */
    private boolean selectable;
    /**
     * Package-visible so the click listeners in this package can notify it; it may be null, and
     * callers check for that.
     */
    OnSelectionChangedListener selectionListener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public DispatchOrderAdapter(Context context, boolean selectable) {
        super(context);

        this.selectable = selectable;
        // Only view type 1 is registered, for Order rows.
        registerItemLayout(1, R.layout.dispatch_recycle_main_item);
    }

    /**
     * Returns the first checked Order in list order, or null when none is checked; further checked
     * orders are not reported.
     */
    public DispatchResult.DataBean.Order getCheckedOrder() {
        for (Object obj : data) {
            if (obj instanceof DispatchResult.DataBean.Order) {
                if (((DispatchResult.DataBean.Order) obj).isChecked) {
                    return (DispatchResult.DataBean.Order) obj;
                }
            }
        }

        return null;
    }

    /**
     * Collects checked sub orders across all orders, whether or not the parent order is checked.
     * Orders whose item list is null are skipped. The result is empty rather than null when
     * nothing is checked.
     */
    public List<DispatchResult.DataBean.Order.OrderSub> getCheckedSubOrders() {
        List<DispatchResult.DataBean.Order.OrderSub> orderSubs = new ArrayList<>();
        for (Object obj : data) {
            if (obj instanceof DispatchResult.DataBean.Order && ((DispatchResult.DataBean.Order) obj).getOrderItems() != null) {
                for (DispatchResult.DataBean.Order.OrderSub sub : ((DispatchResult.DataBean.Order) obj).getOrderItems()) {
                    if (sub.isChecked) {
                        orderSubs.add(sub);
                    }
                }
            }
        }

        return orderSubs;
    }

    /**
     * Sums hasDivisionWeight of every checked sub order; for example, checked subs of 12.5 and 7.5
     * give 20.0, and nothing checked gives 0.
     */
    public float getCheckedWeight() {
        float weight = 0;

        for (Object obj : data) {
            if (obj instanceof DispatchResult.DataBean.Order && ((DispatchResult.DataBean.Order) obj).getOrderItems() != null) {
                for (DispatchResult.DataBean.Order.OrderSub sub : ((DispatchResult.DataBean.Order) obj).getOrderItems()) {
                    if (sub.isChecked) {
                        weight += sub.hasDivisionWeight;
                    }
                }
            }
        }

        return weight;
    }

    /**
     * A single checked sub order under an unchecked order also counts as a checked item.
     */
    public boolean hasCheckedItem() {
        for (Object obj : data) {
            if (obj instanceof DispatchResult.DataBean.Order) {
                if (((DispatchResult.DataBean.Order) obj).isChecked) {
                    return true;
                }

                List<DispatchResult.DataBean.Order.OrderSub> items = ((DispatchResult.DataBean.Order) obj).getOrderItems();
                if (items == null) {
                    continue;
                }
                for (DispatchResult.DataBean.Order.OrderSub s : items) {
                    if (s.isChecked) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Returns the reason the order may not be checked, or null when it may. Rules are tried in
     * order and the first failure wins: the order has sub orders, it has a hired type, at least
     * one sub order is still dispatchable, and it matches every order already checked.
     */
    public String checkSelectable(DispatchResult.DataBean.Order order) {

        if (order.getOrderItems() == null || order.getOrderItems().size() == 0) {
            return "该委托单无子委托单，无法选择";
        }

        // An empty hired type is allowed only when the first sub order's business source is
        // "0200".
        if (TextUtils.isEmpty(order.getHiredType()) && !"0200".equals(order.getOrderItems().get(0).getBusinessSource())) {
            return "该委托单登记方式出错，无法选择,请联系管理员";
        }

        boolean allDispatched = true;
        for (DispatchResult.DataBean.Order.OrderSub s : order.getOrderItems()) {
            if (s.isCanDispactch()) {
                allDispatched = false;
                break;
            }
        }

        if (allDispatched) {
            return "该委托单下的子委托单均已派过单，无法选择，请联系管理员";
        }

        // Listeners call this before writing order.isChecked. When unchecking, the order is still
        // flagged and is compared with itself, which passes every rule below.
        for (Object obj : data) {
            if (obj instanceof DispatchResult.DataBean.Order) {
                DispatchResult.DataBean.Order o = (DispatchResult.DataBean.Order) obj;
                if (!o.isChecked) {
                    continue;
                }

                // A checked order must agree with the candidate on the no-hired flag, hired type
                // and bank card type.
                if (o.isNoHired() != order.isNoHired()) {
                    return "没有登记费用和已登记费用不能混选";
                }

                if (!o.getHiredType().equals(order.getHiredType())) {
                    return "包车和不包车不能混选";
                }

                if (!o.getBankCardType().equals(order.getBankCardType())) {
                    return "普通业务和一车一卡业务不能混选";
                }

                // 抢单不能与其他委托单混派
                if (order.isGrabType() || o.isGrabType()) {
                    // This applies both ways: a grab candidate is refused beside any checked order
                    // with another number, and any candidate is refused while a grab order with
                    // another number is checked.
                    if (!order.getOrderNo().equals(o.getOrderNo())) {
                        return "抢单不能与其他委托单混派";
                    }
                }
            }
        }

        return null;
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Binds only Order items; any other item type is left unbound.
     */
    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {

        if (item instanceof DispatchResult.DataBean.Order) {
            DispatchOrderBaseBinding binding = (DispatchOrderBaseBinding) holder.binding;
            DispatchResult.DataBean.Order order = (DispatchResult.DataBean.Order) item;
            binding.setOrder(order);
            binding.phoneText.setText(order.getOrderTypeName());

            // The content section is hidden for orders without registered fees.
            if (order.isNoHired()) {
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }

            binding.priceText.setText(order.getHiredTypeName());
            binding.remarkText.setText(order.getSettleTypeName());
            binding.titleText.setText(order.getBankCardTypeName());

            // Hired orders show a total price, others a unit price per ton. Settle type "10"
            // selects the ...Tax getter and any other value the ...TaxNo getter.
            if (order.isHired()) {
                if (order.getSettleType().equals("10")) {
                    binding.nameText.setText("包车价：" + order.getTotalPriceTax() + "元");
                } else {
                    binding.nameText.setText("包车价：" + order.getTotalPriceTaxNo() + "元");
                }
            } else {
                if (order.getSettleType().equals("10")) {
                    binding.nameText.setText("单价：" + order.getUnitPriceTax() + "元/吨");
                } else {
                    binding.nameText.setText("单价：" + order.getUnitPriceTaxNo() + "元/吨");
                }
            }

            // New listeners are built on each bind so they capture this row's order and binding
            // when recycled views are rebound.
            binding.checkBox.setOnClickListener(new OrderCheckClickListener(this, order, binding));
            binding.topLayout.setOnClickListener(new OrderRowClickListener(this, binding, order));

            // The check box is disabled when no sub order can still be dispatched
            boolean allDispatched = true;

            // A null item list leaves allDispatched true, so the check box is disabled.
            if (order.getOrderItems() != null) {
                for (DispatchResult.DataBean.Order.OrderSub s : order.getOrderItems()) {
                    if (s.isCanDispactch()) {
                        allDispatched = false;
                        break;
                    }
                }
            }

            if (allDispatched) {
                binding.checkBox.setEnabled(false);
            } else {
                binding.checkBox.setEnabled(true);
            }

            // The box is set from the model on every bind, so a recycled view never keeps a
            // previous order's state.
            binding.checkBox.setChecked(order.isChecked);

            binding.addressText.setText("委托单号：" + order.getOrderNo());
            binding.stateText.setText(order.getReceiptTime());
            binding.timeText.setText("托运人：" + order.getConsignorName());
            binding.countText.setText("备注：" + order.getRemark());

            bindSubOrders(binding, order);
        }
    }

    /**
     * Hides the nested list when there are no sub orders. Otherwise it builds a fresh layout
     * manager and DispatchOrderAdapter2 on each bind, passing the whole data list and the current
     * selectable flag.
     */
    public void bindSubOrders(DispatchOrderBaseBinding binding, DispatchResult.DataBean.Order order) {
        if (order.getOrderItems() == null || order.getOrderItems().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        DispatchOrderAdapter2 adapter = new DispatchOrderAdapter2(context, order, this.data, this.selectable);

        adapter.setData(order.getOrderItems());

        // Sub-order changes redraw this adapter and are forwarded to selectionListener.
        adapter.setSelectionListener(new OrderSubAdapterChangeListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the order's check flag onto each sub order that is still dispatchable, leaves the
     * others as they were, then redraws every row. The shown callers reach it only after
     * checkSelectable returned null, which means the item list is non-empty.
     */
    public void syncSubChecks(DispatchResult.DataBean.Order order) {
        for (DispatchResult.DataBean.Order.OrderSub sub : order.getOrderItems()) {
            if (sub.isCanDispactch()) {
                sub.isChecked = order.isChecked;
            }
        }

        notifyDataSetChanged();
    }
}
