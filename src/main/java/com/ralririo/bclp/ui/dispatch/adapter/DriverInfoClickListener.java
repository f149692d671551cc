/*
 * Row click handler for driver-info rows. It posts the bound DiaoDuDriverResult.DriverInfo as a
 * SelectResultEvent through EventBusUtil. Subscribers act on the selection, and the adapter is
 * left unchanged.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;

class DriverInfoClickListener implements View.OnClickListener{

    final SelectDriverAdapter adapter;

    final DiaoDuDriverResult.DriverInfo driverInfo;

    DriverInfoClickListener(SelectDriverAdapter adapter, DiaoDuDriverResult.DriverInfo driverInfo){
        this.adapter = adapter;
        this.driverInfo = driverInfo;
    }

    @Override
    public void onClick(View view) {
        EventBusUtil.postEvent(new SelectResultEvent(driverInfo));
    }
}
