/*
 * Click handler that asks CarDispatchActivity to load level 1 regions, which AreaPickListener
 * stores as the city.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

/**
 * 描述：CarDispatchActivity
 */
class CityPickClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    CityPickClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadRegions(1);
    }
}
