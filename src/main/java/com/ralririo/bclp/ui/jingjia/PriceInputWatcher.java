/*
 * Keeps the price field editOne in money format while typing. It cuts digits past two decimals,
 * turns a lone "." into "0.", and drops anything after a leading "0" that is not followed by ".".
 * Each fix calls setText, which fires this watcher again with the corrected text.
 */
package com.ralririo.bclp.ui.jingjia;

import android.text.Editable;
import android.text.TextWatcher;

class PriceInputWatcher implements TextWatcher {
    final WeexPageJingJiaActivity activity;

    PriceInputWatcher(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //处理输入金额的小数点和0开头
        if (s.toString().contains(".")) {
            // Counts the digits after the point. For "12.345" that is 6-1-2=3, which is more than
            // 2, so the text is cut to its first 2+3=5 characters, "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                activity.binding.editOne.setText(s);
                activity.binding.editOne.setSelection(s.length());
            }
        }
        //只输入了小数点时前面补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.binding.editOne.setText(s);
            activity.binding.editOne.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For "05" the second character is not ".", so the field is reset to "0", while "0.5"
            // is left alone.
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.binding.editOne.setText(s.subSequence(0, 1));
                activity.binding.editOne.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
