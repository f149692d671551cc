package com.ralririo.bclp.ui.my;

class CarFieldPickListener extends cn.qqtheme.framework.picker.q.a_2 {
    final AddCarActivity activity;

    CarFieldPickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void b(int index, String item) {
        // Keeps the label and kind in step with the picked item.
        activity.binding.textReceiverPhone.setText(item);
        activity.kind = item;
    }
}
