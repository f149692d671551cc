/*
 * Searches as the user types. Each text change resets paging to 1, reads the whole box as the
 * company-name filter, shows loading and calls queryData, so every edit sends its own request.
 */
package com.ralririo.bclp.ui.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

class SelectDriverSearchWatcher implements TextWatcher {
    final SelectDriverAct activity;

    SelectDriverSearchWatcher(SelectDriverAct act) {
        activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.pageIndex = 1;
        activity.companyName = activity.binding.editText.getText().toString();

        activity.driverAdapter.showLoading();

        activity.queryData();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
