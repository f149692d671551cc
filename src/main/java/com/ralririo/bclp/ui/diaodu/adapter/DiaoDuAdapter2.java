/*
 * Shows the child order lines of one parent dispatch record as checkable rows and keeps the
 * parent's select-all flag in step with them. convert fills each row from a
 * TOrderItemModelListBean and subtracts the already-divided amounts from the totals. When
 * orderType is ETST30 or ETST20 the row becomes read-only and shows transported amounts instead.
 * Otherwise the row's check box, bottom container and image get click listeners built from this
 * adapter, the bean and the binding. setItemChecked writes the flag into the parent's child list,
 * recomputes diaoDuInfo.isChecked, redraws every row and then calls the optional
 * OnCheckChangedListener.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.StringUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemCheckableBinding;

/**
 * 子委托单列表 适配器
 */
public class DiaoDuAdapter2 extends BaseMultiItemAdapter {

    /**
     * Shared with the caller: setItemChecked edits the isChecked flags of its child list and of
     * the record itself, and convert reads its business time for every row.
     */
    private DiaoDuResult.DiaoDu.DiaoDuInfo diaoDuInfo;
    private String orderType;

    public DiaoDuAdapter2(Context context, DiaoDuResult.DiaoDu.DiaoDuInfo diaoDuInfo, String orderType) {
        super(context);
        this.diaoDuInfo = diaoDuInfo;
        this.orderType = orderType;
        // View type 1 maps to the sub-item layout, and convert casts that layout's binding to
        // ItemCheckableBinding.
        registerItemLayout(1, R.layout.diao_du_list_sub_item);
    }


    public String getItemKey(DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean data) {
        return null;
    }


    @Override
    public void convert(BindingViewHolder holder, final MultiItem getData) {
        if (getData instanceof DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean) {
            final ItemCheckableBinding binding = ((ItemCheckableBinding) holder.binding);
            final DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean data = (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean) getData;

            binding.statusText.setText("子委托单号：" + data.getOrderItemNo());
            binding.addressText.setText("业务执行时间：" + diaoDuInfo.getBusinessTime());
            binding.dateText.setText("装点：" + data.getStartPointName());
            binding.titleText.setText("卸点：" + data.getEndPointName());
            binding.nameText.setText("品名：" + data.getProductName());
            binding.phoneText.setText("规格：" + data.getSpecDesc());

            // Both totals arrive as strings, so a null or non-numeric value makes parseDouble
            // throw. For a total weight of 12.5 with hasDivisionWeight 4.25, the pending weight
            // passed to the formatter is 8.25.
            double totalWeightItem = Double.parseDouble(data.getTotalWeightItem());
            double totalSheetItem = Double.parseDouble(data.getTotalSheetItem());

            binding.countText.setText("待派重量：" + StringUtils.formatThreeDecimals(totalWeightItem - data.hasDivisionWeight) + "t");
            binding.noteText.setText("待派件数：" + StringUtils.formatInteger(totalSheetItem - data.hasDivisionNo) + "件");
            binding.amountText.setText("分配重量：" + StringUtils.formatThreeDecimals(data.hasDivisionWeight) + "t");
            binding.subtitleText.setText("分派件数：" + data.hasDivisionNo + "件");

            if ("ETST30".equals(orderType) || "ETST20".equals(orderType)) {
                binding.checkBox.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.GONE);
                binding.middleContainer.setVisibility(View.GONE);

                // Replaces the pending-weight and pending-count text set above with transported
                // amounts.
                binding.countText.setText("已派重量：" + StringUtils.formatThreeDecimalsOrDefault(data.getTransWeightItem()) + "t");
                binding.noteText.setText("已派件数：" + StringUtils.formatIntegerOrZero(data.getTransSheetItem()) + "件");
            } else {
                binding.checkBox.setChecked(data.isChecked);
                binding.checkBox.setOnClickListener(new ItemCheckClickListener(this, data, binding));
                binding.bottomContainer.setOnClickListener(new ItemRowCheckClickListener(this, binding, data));
                binding.imageView.setOnClickListener(new ItemEditClickListener(this, data));
            }
        }
    }


    /**
     * 根据key设置item是否被选中
     */
    public void setItemChecked(String key, boolean isChecked) {
        // Starts true, so an empty child list marks the parent as fully selected.
        boolean isSelectAll = true;
        for (DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean mCheckableBean : diaoDuInfo.getTOrderItemModelList()) {

            String mKey = mCheckableBean.getOrderItemNo();

            // Every entry with a matching order item number is updated, and a null number in the
            // list throws here.
            if (mKey.equals(key)) {
                mCheckableBean.isChecked = isChecked;
            }
            if (!mCheckableBean.isChecked) {
                isSelectAll = false;
            }
        }
        diaoDuInfo.isChecked = isSelectAll;
        notifyDataSetChanged();

        if (listener != null) {
            listener.onCheckChanged();
        }
    }



    OnCheckChangedListener listener;

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged();
    }


}
