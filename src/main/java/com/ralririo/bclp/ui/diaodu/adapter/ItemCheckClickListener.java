/*
 * Handles a tap on an item's checkbox in the nested list. A non-null value from the adapter's
 * getItemKey is shown as a toast and the box is cleared. A null value lets setItemChecked record
 * the box's new state under the item's order item number.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.ItemCheckableBinding;

class ItemCheckClickListener implements View.OnClickListener {
    final DiaoDuAdapter2 adapter;
    final DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item;
    final ItemCheckableBinding binding;

    ItemCheckClickListener(DiaoDuAdapter2 adapter, DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item, ItemCheckableBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String error = adapter.getItemKey(item);
        if (error == null) {
            adapter.setItemChecked(item.getOrderItemNo(), binding.checkBox.isChecked());
        } else {
            binding.checkBox.setChecked(false);
            ToastUtil.showToast(adapter.context, error);
        }
    }
}
