/*
 * Filters SelectVehicleAct's vehicle list by vehicle number as the user types in its search box.
 */
package com.ralririo.bclp.ui.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

class SelectVehicleSearchWatcher implements TextWatcher {
    final SelectVehicleAct activity;

    SelectVehicleSearchWatcher(SelectVehicleAct act) {
        activity = act;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the box is cleared, the filter is reset and the activity's held vehicles list is
        // shown again without any request, with no-more set.
        if (activity.binding.editText.getText().toString()
                .equals("")) {
            activity.vehicleNo = "";
            activity.adapter.setData(activity.vehicles);
            activity.binding
                    .recyclerView.setNoMore(true);
        } else {
            // Any other text restarts at page 1, queries by the full typed vehicle number and
            // shows loading while the request runs.
            activity.pageNo = 1;
            activity.vehicleNo = activity.binding.editText.getText().toString();

            activity.adapter.showLoading();
            activity.queryData();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
