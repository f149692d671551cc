/*
 * Click handler that asks CarDispatchActivity to load level 0 regions, which AreaPickListener
 * stores as the province.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

/**
 * 描述：CarDispatchActivity
 */
class ProvincePickClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    ProvincePickClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadRegions(0);
    }
}
