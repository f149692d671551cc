/*
 * Starts a search when the keyboard's search key is pressed on the search screen. It clears the
 * current condition, puts the typed text into both order-number fields, resets the search button
 * and hides the keyboard.
 */
package com.ralririo.bclp.ui.bidding;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralririo.bclp.utils.ActivityUtils;

class BiddingSearchEditorActionListener implements TextView.OnEditorActionListener {
    final BiddingSearchActivity activity;

    BiddingSearchEditorActionListener(BiddingSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the search action of the soft keyboard
        if (actionId != 3) {
            // Returning false for any other action leaves that action to the default handling.
            return false;
        }
        this.activity.clearCondition();
        this.activity.condition.orderNoTender = this.activity.binding.editText.getText().toString();
        this.activity.condition.orderNoRobbed = this.activity.binding.editText.getText().toString();
        this.activity.resetSearchButton();
        ActivityUtils.hideKeyboard(this.activity.activityContext);
        // Returning true marks the search action as consumed.
        return true;
    }
}
