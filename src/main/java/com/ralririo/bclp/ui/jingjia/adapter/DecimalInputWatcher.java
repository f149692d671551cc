/*
 * Text watcher for a money field that, after each change, cuts input to two decimal places, turns
 * a lone "." into "0.", and reduces input that starts with 0 but not "0." to just "0". setEditText
 * must be called before any typing, because each correction writes back into that field and moves
 * the cursor.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class DecimalInputWatcher implements TextWatcher {

    final JingJiaListAdapter adapter;
    EditText editText;

    DecimalInputWatcher(JingJiaListAdapter adapter) {
        this.adapter = adapter;
    }

    public TextWatcher setEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //编辑框的内容发生改变之后的回调方法
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //验证输入金额的小数位数
        if (s.toString().contains(".")) {
            // Example: "12.345" has 6 - 1 - 2 = 3 digits after the point, so it is cut at index 2
            // + 3, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        //只输入小数点时在前面补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果第一个数字为0，第二个不为点，就不允许输入
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // E.g. "05" becomes "0", while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
