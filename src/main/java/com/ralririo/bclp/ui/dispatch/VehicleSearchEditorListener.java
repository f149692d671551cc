/*
 * Starts a fresh vehicle search when the keyboard's search action fires: it resets to page 1,
 * takes the typed vehicle number, hides the keyboard, clears the adapter and then queries.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.utils.ActivityUtils;

class VehicleSearchEditorListener implements TextView.OnEditorActionListener{

    private final SelectVehicleAct activity;

    VehicleSearchEditorListener(SelectVehicleAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if(actionId== EditorInfo.IME_ACTION_SEARCH){
            activity.pageNo = 1;
            activity.vehicleNo = activity.binding.editText.getText().toString();
            ActivityUtils.hideKeyboard(activity.activityContext);
            activity.adapter.clearData();
            activity.queryData();
            return true;
        }

        // Other actions return false, so the text view's default handling still applies.
        return false;
    }
}
