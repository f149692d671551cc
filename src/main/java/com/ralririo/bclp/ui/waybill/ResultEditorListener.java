/*
 * Runs a vehicle-number search on the result screen when the keyboard's search action fires.
 */
package com.ralririo.bclp.ui.waybill;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ActivityUtils;

class ResultEditorListener implements TextView.OnEditorActionListener {
    final WaybillSearchResultActivity activity;

    ResultEditorListener(WaybillSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.condition.setPage(1);
            activity.condition.setLength(30);
            // The input is upper-cased with the default locale, so "ab123" is sent as "AB123".
            activity.condition.setVehicleNo(activity.binding.searchEdit.getText().toString().toUpperCase());
            activity.condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
            // This empties origin, destination, driver and the time range. Vehicle number, carrier
            // and the other fields remain as the filter.
            activity.clearOtherCondition();
            activity.queryData(true);
            ActivityUtils.hideKeyboard(activity.activityContext);
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
