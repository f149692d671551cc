/*
 * Runs a driver search when the keyboard's search action is pressed. It resets paging, hides the
 * keyboard, takes the typed text as the company-name filter, shows loading and queries.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.utils.ActivityUtils;

class SelectDriverEditorActionListener implements TextView.OnEditorActionListener {
    final SelectDriverAct activity;

    SelectDriverEditorActionListener(SelectDriverAct act) {
        activity = act;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Paging restarts at 1 so the new filter fetches its first page.
            activity.pageIndex = 1;

            ActivityUtils.hideKeyboard(activity.activityContext);

            activity.companyName = activity.binding.editText.getText().toString();
            activity.driverAdapter.showLoading();
            activity.queryData();

            return true;
        }

        // Returning false for any other action lets the default editor handling run.
        return false;
    }
}
