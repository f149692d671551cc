/*
 * Handles a tap on an order row's footer panel the same way CheckInfoClickListener handles the
 * checkbox. Tapping the panel does not toggle the box, so the box is flipped first and its new
 * state is then applied or rejected.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.ScheduleItemListBinding;

class RowCheckClickListener implements View.OnClickListener {
    final DiaoDuAdapter adapter;
    final ScheduleItemListBinding binding;
    final DiaoDuResult.DiaoDu.DiaoDuInfo info;

    RowCheckClickListener(DiaoDuAdapter adapter, ScheduleItemListBinding binding, DiaoDuResult.DiaoDu.DiaoDuInfo info) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        binding.selectCheckBox.setChecked(!binding.selectCheckBox.isChecked());
        String error = adapter.checkError(info);
        if (error == null) {
            info.isChecked = binding.selectCheckBox.isChecked();
            adapter.updateItemsChecked(info);
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSelectionChanged();
            }
        } else {
            // On error both the data flag and the box are cleared, so a later rebind cannot show
            // the order as checked.
            info.isChecked = false;
            binding.selectCheckBox.setChecked(false);
            ToastUtil.showToast(adapter.context, error);
        }
    }
}
