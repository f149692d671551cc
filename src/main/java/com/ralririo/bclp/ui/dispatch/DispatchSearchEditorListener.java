/*
 * Reacts to the keyboard's search action in DispatchSearchActivity. It copies the typed text into
 * the condition's orderNo, switches the screen to clear mode, hides the keyboard and sets
 * conditionChanged. Returning true marks the action as handled, and other actions return false so
 * default handling continues.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.utils.ActivityUtils;

class DispatchSearchEditorListener implements TextView.OnEditorActionListener {

    DispatchSearchActivity activity;

    DispatchSearchEditorListener(DispatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.condition.orderNo = activity.binding.editText.getText().toString();
            activity.showClearMode();
            ActivityUtils.hideKeyboard(activity.activityContext);
            activity.conditionChanged = true;
            return true;
        }
        return false;
    }
}
