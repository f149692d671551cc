/*
 * Starts the check-in flow for one record. After the fast-click filter, it copies the record's
 * plan number, company id, vehicle number and truck weight into adapter fields. It then opens the
 * check-in dialog with the record's start coordinates.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.ClickFilter;

class SelectPlanClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;

    SelectPlanClickListener(JieDanListAdapter adapter, JieDanResult.JieDan.JieDanInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        // These adapter fields are shared by every row, so each selection overwrites the values
        // left by the previous one.
        adapter.planNo = info.getPlanNo();
        adapter.companyId = info.getCompanyId();
        adapter.vehicleNo = info.getVehicleNo();
        adapter.driverName = info.getTruckWeight();
        adapter.showCheckInDialog(info.getStartLongitude(), info.getStartLatitude());
    }
}
