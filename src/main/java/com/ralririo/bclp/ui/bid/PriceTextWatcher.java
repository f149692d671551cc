/*
 * Edits BidDetailActivity's binding.secondInput directly while its text changes; only
 * onTextChanged does any work. Each setText runs the watcher again on the new text, and every
 * rewritten value passes all checks, so the edits settle.
 */
package com.ralririo.bclp.ui.bid;

import android.text.Editable;
import android.text.TextWatcher;

// Keeps at most two decimal places and normalizes a leading "." or "0".
class PriceTextWatcher implements TextWatcher{
    final BidDetailActivity activity;

    PriceTextWatcher(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Example: for "12.345" the dot is at index 2 and 6 - 1 - 2 = 3 digits follow, so the
            // text is cut at index 5 to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                        .subSequence(0,
                                s.toString().indexOf(".") + 3);
                activity.binding.secondInput.setText(s);
                activity.binding.secondInput.setSelection(s.length());
            }
        }
        // A lone "." becomes "0.", and the cursor goes to position 2, after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.binding.secondInput.setText(s);
            activity.binding.secondInput.setSelection(2);
        }

        // A leading zero followed by anything but a dot is cut back to "0". For example, "05"
        // becomes "0" with the cursor at 1.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.binding.secondInput.setText(s.subSequence(0, 1));
                activity.binding.secondInput.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
