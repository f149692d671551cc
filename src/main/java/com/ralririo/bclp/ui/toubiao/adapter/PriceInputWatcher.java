/*
 * Filters what is typed into a price EditText and mirrors the text into a TouBiaoJunJiaPriceItem.
 * onTextChanged rewrites the field through the EditText passed to setEditText, which must be
 * called before any text change, and afterTextChanged then stores the resulting text in
 * item.capacity.
 */
package com.ralririo.bclp.ui.toubiao.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralririo.bclp.ui.toubiao.bean.TouBiaoJunJiaPriceItem;

class PriceInputWatcher implements TextWatcher {
    final TouBiaoPriceAdapter adapter;
    final TouBiaoJunJiaPriceItem item;
    EditText editText;

    PriceInputWatcher(TouBiaoPriceAdapter adapter, TouBiaoJunJiaPriceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public TextWatcher setEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 小数最多保留4位
        if (s.toString().contains(".")) {
            // Counts the digits after the point: "1.23456" has 7 characters with the point at
            // index 1, so 7-1-1=5 > 4 and the text is cut to "1.2345".
            if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 5);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 以"."开头时补"0"
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // "0"后面只能跟"."
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.capacity = s.toString();
    }
}
