/*
 * Checks the plate after each edit. Once the typed part is long enough for the current vehicle
 * kind, plateProvince, plateLetter and the typed text go to checkVehicleNo as one string.
 */
package com.ralririo.bclp.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class PlateNumberTextWatcher implements TextWatcher {
    final AddCarActivity activity;

    PlateNumberTextWatcher(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // car type "CX05" needs a longer plate number before it is verified
        if (activity.vehicleKind.equals("CX05")) {
            // For example, with CX05 typing the 7th character starts a check, while other kinds
            // start at the 5th; every later edit checks again.
            if (s.toString().length() >= 7) {
                activity.checkVehicleNo(activity.plateProvince + activity.plateLetter + s.toString());
            }
        } else {
            if (s.toString().length() >= 5) {
                activity.checkVehicleNo(activity.plateProvince + activity.plateLetter + s.toString());
            }
        }
    }
}
