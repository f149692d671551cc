/*
 * Handles the buttons of the driver dialog. Both buttons dismiss it, and the confirm button also
 * passes a user id to loadDrivers. The id is read from drivers at holder.position.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;

class DriverSelectClickListener implements View.OnClickListener {
    final DriverAddClickListener holder;

    DriverSelectClickListener(DriverAddClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            holder.activity.loadingDialog.dismiss();
        } else {
            holder.activity.loadingDialog.dismiss();
            // Confirm adds the driver of the row that was tapped.
            holder.activity.loadDrivers(((DiaoDuDriverResult.DriverInfo) holder.activity.drivers.get(holder.position)).getUserId());
        }
    }
}
