/*
 * Shows the picked item in textEndTime and stores it as plateLetter, the middle part of the plate
 * that PlateNumberTextWatcher checks.
 */
package com.ralririo.bclp.ui.my;

class CarOwnerPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AddCarActivity activity;

    CarOwnerPickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void b(int index, String item) {
        activity.binding.textEndTime.setText(item);
        activity.plateLetter = item;
    }
}
