/*
 * Click handler that asks CarDispatchActivity to load vehicle types, passing false to
 * loadVehicleTypes.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

/**
 * 描述：CarDispatchActivity
 */
class EndTimeClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    EndTimeClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadVehicleTypes(false);
    }
}
