/*
 * Sets photoMode to 1 and then opens the photo chooser, so the uploaded picture fills the back
 * slot (imageRight, drivingPhoto2).
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

class AddCarModeOneClickListener implements View.OnClickListener {
    final AddCarActivity activity;

    AddCarModeOneClickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onClick(View v) {
        activity.photoMode = 1;
        activity.choosePhoto();
    }
}
