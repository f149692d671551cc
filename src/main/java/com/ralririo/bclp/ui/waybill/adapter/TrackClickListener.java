/*
 * Handles the second button of a waybill row by opening TrackActivity. It passes the driver code,
 * vehicle number, destination name, waybill number and status, all read from the waybill at click
 * time. The adapter's context is cast to Activity.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.waybill.TrackActivity;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

class TrackClickListener implements View.OnClickListener {
    final WaybillListAdapter adapter;
    final WaybillResult.Waybill waybill;

    TrackClickListener(WaybillListAdapter adapter, WaybillResult.Waybill waybill) {
        this.adapter = adapter;
        this.waybill = waybill;
    }

    public void onClick(View v) {
        TrackActivity.open((Activity) this.adapter.context, this.waybill.getDriverCode(), this.waybill.getVehicleNo(), this.waybill.getDestinationName(), this.waybill.getWaybillNo(), this.waybill.getStatus());
    }
}
