/*
 * Starts a driver search when the keyboard's search action fires in AddDriverActivity's search
 * field. It hides the keyboard, then passes the field's current text to searchDrivers.
 */
package com.ralririo.bclp.ui.my;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DriverSearchActionListener implements TextView.OnEditorActionListener {
    final AddDriverActivity activity;

    DriverSearchActionListener(AddDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard(activity.binding.searchEdit);
            activity.searchDrivers(activity.binding.searchEdit.getText().toString());
            // Returning true consumes the search action; any other action returns false so default
            // handling continues.
            return true;
        }
        return false;
    }
}
