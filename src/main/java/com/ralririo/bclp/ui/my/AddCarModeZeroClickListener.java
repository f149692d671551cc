/*
 * Sets photoMode to 0 and then opens the photo chooser, so the uploaded picture fills the front
 * slot (imageLeft, drivingPhoto1).
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

class AddCarModeZeroClickListener implements View.OnClickListener {
    final AddCarActivity activity;

    AddCarModeZeroClickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onClick(View v) {
        activity.photoMode = 0;
        activity.choosePhoto();
    }
}
