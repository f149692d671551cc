/*
 * Shows the address input's value minus the amount input's value, to three decimals, in the status
 * text. If either field is empty, the status is cleared instead. The reverse watcher does the
 * same, only checking the fields in the other order.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.text.TextUtils;

import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.widget.input.DecimalInputWatcher;

class TotalChangeWatcher implements DecimalInputWatcher.TextChangeListener {
    final RiGangSongHuoActivity activity;

    TotalChangeWatcher(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        if (TextUtils.isEmpty(activity.binding.addressInput.getText().toString())) {
            activity.binding.statusText.setText("");
            return;
        }
        if (TextUtils.isEmpty(activity.binding.amountInput.getText().toString())) {
            activity.binding.statusText.setText("");
            return;
        }

        // Both fields are read directly rather than from the text argument; for example, 8 and 10
        // give -2 before formatting.
        double weight = Double.parseDouble(activity.binding.addressInput.getText().toString());
        double price = Double.parseDouble(activity.binding.amountInput.getText().toString());
        double total = weight - price;

        activity.binding.statusText.setText(StringUtils.formatThreeDecimals(total));
    }
}
