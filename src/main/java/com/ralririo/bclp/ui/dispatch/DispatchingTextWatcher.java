/*
 * Forwards every text change of the watched field to DispatchingActivity.textChange() from
 * onTextChanged. The before and after hooks do nothing.
 */
package com.ralririo.bclp.ui.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

class DispatchingTextWatcher implements TextWatcher {
    DispatchingActivity activity;

    DispatchingTextWatcher(DispatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.textChange();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
