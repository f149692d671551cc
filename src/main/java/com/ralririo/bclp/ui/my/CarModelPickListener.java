/*
 * Shows the picked item in textSupplier and stores it as plateProvince, the first part of the
 * plate that PlateNumberTextWatcher checks.
 */
package com.ralririo.bclp.ui.my;

class CarModelPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AddCarActivity activity;

    CarModelPickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void b(int index, String item) {
        activity.binding.textSupplier.setText(item);
        activity.plateProvince = item;
    }
}
