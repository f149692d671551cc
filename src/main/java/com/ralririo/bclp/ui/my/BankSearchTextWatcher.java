package com.ralririo.bclp.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches BankSelectActivity's banks by the typed name: each change restarts at page 1 with the
 * new keyword.
 */
class BankSearchTextWatcher implements TextWatcher {
    final BankSelectActivity activity;

    BankSearchTextWatcher(BankSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.keyword = s.toString().trim();
        activity.page = 1;
        activity.loadBanks(activity.page, activity.keyword);
    }
}
