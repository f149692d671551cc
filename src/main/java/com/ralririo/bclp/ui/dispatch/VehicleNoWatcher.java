/*
 * Watches the plate-number field of DispatchingActivity. On each change, driver selection is
 * enabled only for non-empty text that is a valid plate once upper-cased; otherwise it is disabled
 * and the driver label is cleared. After each change, the vehicle's bank info is requested when
 * the "isOneCarWithOneCard" extra is true and the text is a valid plate.
 */
package com.ralririo.bclp.ui.dispatch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralririo.bclp.utils.StringUtils;

class VehicleNoWatcher implements TextWatcher {

    DispatchingActivity activity;

    VehicleNoWatcher(DispatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(activity.binding.etVehicleNo.getText().toString())
                && StringUtils.isValidPlateNumber(activity.binding.etVehicleNo.getText().toString().toUpperCase())) {
            activity.setDriverSelectEnable(true);
        } else {
            activity.setDriverSelectEnable(false);
            activity.binding.tvDriver.setText("");
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // The extra defaults to false, so the bank-info request happens only when the caller sets
        // it. Every edit that leaves a valid plate sends a new request.
        if (activity.getIntent().getBooleanExtra("isOneCarWithOneCard", false)
                && StringUtils.isValidPlateNumber(s.toString().toUpperCase())) {
            activity.selectVehicleBankInfo();
        }
    }
}
