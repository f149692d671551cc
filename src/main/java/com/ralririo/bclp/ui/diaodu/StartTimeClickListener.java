/*
 * Click handler that asks CarDispatchActivity to load carrier types, passing false to
 * loadCarrierTypes.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

/**
 * 描述：CarDispatchActivity
 */
class StartTimeClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    StartTimeClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadCarrierTypes(false);
    }
}
