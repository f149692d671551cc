/*
 * Keeps the price field in money format: at most two decimals, a lone "." turned into "0.", and a
 * leading 0 followed by a digit reduced to "0".
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class PriceInputWatcher implements TextWatcher {

    final BidDetailAdapter adapter;

    PriceInputWatcher(BidDetailAdapter adapter) {
        this.adapter = adapter;
    }

    // 金额输入监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //保证输入是金额的格式
        if (s.toString().contains(".")) {
            // Digits after the point are counted; "12.345" has its point at index 2 and length 6,
            // so 6 - 1 - 2 = 3 > 2, and it is cut to "12.34" with the cursor at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                adapter.priceEdit.setText(s);
                adapter.priceEdit.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            // "." becomes "0." with the cursor after the point; s is reassigned so the check below
            // sees "0." and leaves it alone.
            s = "0" + s;
            adapter.priceEdit.setText(s);
            adapter.priceEdit.setSelection(2);
        }

        // "05" becomes "0", while "0.5" is kept because its second character is the point.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                adapter.priceEdit.setText(s.subSequence(0, 1));
                adapter.priceEdit.setSelection(1);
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
