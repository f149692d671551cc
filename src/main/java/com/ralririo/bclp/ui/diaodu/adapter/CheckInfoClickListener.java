/*
 * Handles a tap on an order's own checkbox. When checkError returns null, the order takes the
 * box's new state, its item rows follow it and the selection listener is told. Otherwise the order
 * and the box are both unchecked and the error text is shown as a toast.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.ScheduleItemListBinding;

class CheckInfoClickListener implements View.OnClickListener {
    final DiaoDuAdapter adapter;
    final DiaoDuResult.DiaoDu.DiaoDuInfo info;
    final ScheduleItemListBinding binding;

    CheckInfoClickListener(DiaoDuAdapter adapter, DiaoDuResult.DiaoDu.DiaoDuInfo info, ScheduleItemListBinding binding) {
        this.adapter = adapter;
        this.info = info;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String error = adapter.checkError(info);
        if (error == null) {
            // A CheckBox has already toggled itself when its click listener runs, so the box's
            // state is the user's new choice.
            info.isChecked = binding.selectCheckBox.isChecked();
            adapter.updateItemsChecked(info);
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSelectionChanged();
            }
        } else {
            info.isChecked = false;
            binding.selectCheckBox.setChecked(false);
            ToastUtil.showToast(adapter.context, error);
        }
    }
}
