/*
 * Binds the list of dispatch orders. Each row shows the order's details, an optional
 * delivery-notice header and a nested list of its items, with one checkbox for the order and one
 * per item. Selection is kept in the data as the isChecked flags of orders and items, which
 * getCheckedWeight and hasCheckedItem read. Row and box clicks consult checkError, copy the
 * order's state down to its items and then notify selectionListener.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ScheduleItemListBinding;

import java.util.List;

public class DiaoDuAdapter extends BaseMultiItemAdapter {
    /**
     * Order type code given to the constructor; ETST30 and ETST20 hide the main panel, and the
     * code is also passed to each nested item adapter.
     */
    private String orderType;

    public DiaoDuAdapter(Context context, String orderType) {
        super(context);
        this.orderType = orderType;

        registerItemLayout(0, R.layout.diao_du_list_main_item);
    }

    /**
     * Sums hasDivisionWeight over every checked item of every order, without reading the order's
     * own flag. For example, checked items of 1.5 and 2.25 give 3.75, and an order with a null
     * item list adds nothing.
     */
    public float getCheckedWeight() {
        float w = 0;
        for (Object o : data) {
            if (o instanceof DiaoDuResult.DiaoDu.DiaoDuInfo && ((DiaoDuResult.DiaoDu.DiaoDuInfo) o).getTOrderItemModelList() != null) {
                for (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item : ((DiaoDuResult.DiaoDu.DiaoDuInfo) o).getTOrderItemModelList()) {
                    if (item.isChecked) {
                        w = (float) (w + item.hasDivisionWeight);
                    }
                }
            }
        }
        return w;
    }

    /**
     * 至少有一个order是被选中的
     */
    public boolean hasCheckedItem() {
        // Returns true at the first order that is checked or has a checked item. An order with a
        // null item list is judged by its own flag only.
        for (Object o : data) {
            if (o instanceof DiaoDuResult.DiaoDu.DiaoDuInfo) {
                if (((DiaoDuResult.DiaoDu.DiaoDuInfo) o).isChecked) {
                    return true;
                }
                if (((DiaoDuResult.DiaoDu.DiaoDuInfo) o).getTOrderItemModelList() == null) {
                    continue;
                }
                for (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item : ((DiaoDuResult.DiaoDu.DiaoDuInfo) o).getTOrderItemModelList()) {
                    if (item.isChecked) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * Null until set; each caller in this package checks it for null before calling
     * onSelectionChanged.
     */
    OnSelectionChangedListener selectionListener;

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void convert(BindingViewHolder helper, MultiItem item) {
        if (!(item instanceof DiaoDuResult.DiaoDu.DiaoDuInfo)) {
            return;
        }
        ScheduleItemListBinding binding = (ScheduleItemListBinding) helper.binding;
        final DiaoDuResult.DiaoDu.DiaoDuInfo info = (DiaoDuResult.DiaoDu.DiaoDuInfo) item;
        // orderType is set only in the constructor, so either every row hides the main panel or
        // none does.
        if ("ETST30".equals(orderType) || "ETST20".equals(orderType)) {
            binding.mainPanel.setVisibility(View.GONE);
        }
        // Only isChengDu orders show the header; an empty pick number leaves just the label.
        if (((DiaoDuResult.DiaoDu.DiaoDuInfo) item).isChengDu()) {
            binding.jingQiangItem.headerLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(info.getPickNo())) {
                binding.jingQiangItem.valueOne.setText("发货通知单号：");
            } else {
                binding.jingQiangItem.valueOne.setText("发货通知单号：" + info.getPickNo());
            }
        } else {
            binding.jingQiangItem.headerLayout.setVisibility(View.GONE);
        }
        binding.statusText.setText(info.getOrderSourceName());
        binding.endText.setText("委托单号：" + info.getOrderNo());
        binding.startText.setText("创建时间：" + info.getCreateDate());
        binding.jingQiangItem.valueTwo.setText("托运人:" + info.getConsignorCompanyName());
        // The shown total is totalWeight plus transWeight, both parsed with Double.parseDouble, so
        // a null or non-numeric value throws. For example, "10" and "2.5" give 12.5 before
        // formatting.
        binding.jingQiangItem.valueThree.setText("总重量：" + StringUtils.formatThreeDecimals(Double.parseDouble(info.getTotalWeight()) +
                Double.parseDouble(info.getTransWeight())) + "t");
        binding.jingQiangItem.valueFour.setText("总件数：" + StringUtils.formatIntegerOrZero(info.getTotalSheet()) + "件");
        binding.jingQiangItem.valueFive.setText("总    价：" + StringUtils.formatTwoDecimalsOrDefault(info.getTotalPrice()) + "元");
        binding.jingQiangItem.valueSix.setText("待派重量：" + StringUtils.formatThreeDecimalsOrDefault(info.getTotalWeight()) + "t");
        binding.jingQiangItem.valueSeven.setText("备    注：" + info.getRemark());
        setupOrderItems(binding, info);
        // Every order source is shown the same way
        switch (info.getOrderSource()) {
            case "WTLY10":
                break;
            case "WTLY20":
                break;
            case "WTLY30":
                break;
            case "WTLY40":
                break;
        }
        // The box is reset from the data on every bind because a recycled view keeps the previous
        // row's check state.
        binding.selectCheckBox.setChecked(info.isChecked);
        binding.selectCheckBox.setOnClickListener(new CheckInfoClickListener(this, info, binding));
        binding.footerPanel.setOnClickListener(new RowCheckClickListener(this, binding, info));
    }

    /**
     * Builds a new DiaoDuAdapter2 for the order's items on every bind and hides the list when the
     * order has no items. The nested adapter's check changes come back through
     * ChildListChangeCallback.
     */
    private void setupOrderItems(ScheduleItemListBinding binding, DiaoDuResult.DiaoDu.DiaoDuInfo info) {
        List<DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean> items = info.getTOrderItemModelList();
        if (items == null || items.size() == 0) {
            binding.itemList.setVisibility(View.GONE);
            return;
        }
        binding.itemList.setVisibility(View.VISIBLE);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        binding.itemList.setLayoutManager(layoutManager);

        DiaoDuAdapter2 adapter = new DiaoDuAdapter2(context, info, orderType);
        adapter.setData(items);
        adapter.setOnCheckChangedListener(new ChildListChangeCallback(this));
        binding.itemList.setAdapter(adapter);
    }

    /**
     * Copies the order's flag onto each of its items and redraws all rows, so the nested lists
     * rebuilt in convert show the new item states.
     */
    public void updateItemsChecked(DiaoDuResult.DiaoDu.DiaoDuInfo info) {
        if (info.getTOrderItemModelList() != null) {
            for (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item : info.getTOrderItemModelList()) {
                item.isChecked = info.isChecked;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the reason why the order cannot be selected, or null if it can.
     */
    public String checkError(DiaoDuResult.DiaoDu.DiaoDuInfo info) {
        return null;
    }
}
