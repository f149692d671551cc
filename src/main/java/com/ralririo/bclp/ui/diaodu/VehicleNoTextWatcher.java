package com.ralririo.bclp.ui.diaodu;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：CarDispatchActivity. A plate typed over a picked vehicle drops that vehicle, so submit
 * sends the typed plate without the other vehicle's data.
 */
class VehicleNoTextWatcher implements TextWatcher {
    final CarDispatchActivity activity;

    VehicleNoTextWatcher(CarDispatchActivity activity) {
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
        if (activity.vehicleInfo != null && !s.toString().equalsIgnoreCase(activity.vehicleInfo.getVehicleNo())) {
            activity.vehicleInfo = null;
        }
    }
}
