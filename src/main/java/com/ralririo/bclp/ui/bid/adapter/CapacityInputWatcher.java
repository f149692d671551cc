/*
 * Keeps the capacity field to whole numbers. Anything from a decimal point onward is cut off, a
 * lone "." becomes "0", and a leading 0 followed by more digits is reduced to "0".
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class CapacityInputWatcher implements TextWatcher {

    final BidDetailAdapter adapter;

    CapacityInputWatcher(BidDetailAdapter adapter) {
        this.adapter = adapter;
    }

    // 数量输入监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //保证输入是整数的格式
        if (s.toString().contains(".")) {
            // For example, "12.5" is rewritten to "12" and the cursor goes to the end; the setText
            // call re-enters this watcher with "12", which contains no point and passes through
            // unchanged.
            if (s.length() - 1 - s.toString().indexOf(".") >= 0) {
                adapter.capacityEdit.setText(s.toString().subSequence(0, s.toString().indexOf(".")));
                adapter.capacityEdit.setSelection(s.toString().subSequence(0, s.toString().indexOf(".")).length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            adapter.capacityEdit.setText("0");
            adapter.capacityEdit.setSelection(1);
        }

        // "07" becomes "0" with the cursor at 1; "0" on its own passes because the length check
        // needs at least two characters.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                adapter.capacityEdit.setText(s.subSequence(0, 1));
                adapter.capacityEdit.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
