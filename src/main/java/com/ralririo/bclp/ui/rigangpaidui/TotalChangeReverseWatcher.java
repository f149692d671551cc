/*
 * Shows the address input's value minus the amount input's value, formatted to three decimals, in
 * the status text. This runs whenever a watched input changes. If either field is empty, the
 * status is cleared and nothing is parsed.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.text.TextUtils;

import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.widget.input.DecimalInputWatcher;

class TotalChangeReverseWatcher implements DecimalInputWatcher.TextChangeListener {
    final RiGangSongHuoActivity activity;

    TotalChangeReverseWatcher(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        if (TextUtils.isEmpty(activity.binding.amountInput.getText().toString())) {
            activity.binding.statusText.setText("");
            return;
        }
        if (TextUtils.isEmpty(activity.binding.addressInput.getText().toString())) {
            activity.binding.statusText.setText("");
            return;
        }

        // The text argument is ignored; both fields are read fresh on each call, so the result is
        // the same whichever field changed.
        double weight = Double.parseDouble(activity.binding.addressInput.getText().toString());
        double price = Double.parseDouble(activity.binding.amountInput.getText().toString());
        // Example: an address field of 12.5 and an amount field of 2.25 give 10.25 before
        // formatting.
        double total = weight - price;
        activity.binding.statusText.setText(StringUtils.formatThreeDecimals(total));
    }
}
