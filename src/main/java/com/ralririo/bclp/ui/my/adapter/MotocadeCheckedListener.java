/*
 * Keeps a motorcade row's checkbox state in its model, then notifies the adapter's listener if one
 * is set. The model is updated before the callback, so anything onSelected reads from the model
 * already holds the new value.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.widget.CompoundButton;

import com.ralririo.bclp.ui.my.bean.MotocadeModel;

class MotocadeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final MotocadeAdapter adapter;
    final MotocadeModel model;

    MotocadeCheckedListener(MotocadeAdapter adapter, MotocadeModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.setChecked(isChecked);
        if (adapter.listener != null) {
            adapter.listener.onSelected();
        }
    }
}
