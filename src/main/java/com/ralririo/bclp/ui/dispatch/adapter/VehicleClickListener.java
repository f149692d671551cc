package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.base.MultiItem;

/**
 * Clicking posts the row's vehicle record as a SelectResultEvent. Subscribers handle the
 * selection, and the adapter stays unchanged.
 */
class VehicleClickListener implements View.OnClickListener{

    final SelectVechicleAdapter adapter;

    final MultiItem vehicleInfo;

    VehicleClickListener(SelectVechicleAdapter adapter, MultiItem vehicleInfo){
        this.adapter = adapter;
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    public void onClick(View view) {
        EventBusUtil.postEvent(new SelectResultEvent(vehicleInfo));
    }
}
