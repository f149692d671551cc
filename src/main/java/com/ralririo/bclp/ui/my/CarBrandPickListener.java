/*
 * Writes the picked item into textReceiver. The index is ignored and no activity field changes.
 */
package com.ralririo.bclp.ui.my;

class CarBrandPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AddCarActivity activity;

    CarBrandPickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void b(int index, String item) {
        activity.binding.textReceiver.setText(item);
    }
}
