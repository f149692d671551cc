package com.ralririo.bclp.ui.my;

class CarColorPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AddCarActivity activity;

    CarColorPickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void b(int index, String item) {
        // Keeps the label and axleNum in step with the picked item.
        activity.binding.textRemark.setText(item);
        activity.axleNum = item;
    }
}
