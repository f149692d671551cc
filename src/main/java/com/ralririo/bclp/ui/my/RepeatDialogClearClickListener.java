/*
 * Handles the buttons of the duplicate-plate dialog. Either button clears the typed plate in
 * inputWeight. The confirm button also calls loadUserVehicle with the checked plate before the
 * dialog is dismissed.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.app.R;

class RepeatDialogClearClickListener implements View.OnClickListener {
    final CarLicenseVerifyCallback outer;

    RepeatDialogClearClickListener(CarLicenseVerifyCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.binding.inputWeight.setText("");
        if (v.getId() == R.id.cancel_btn) {
            outer.activity.repeatDialog.dismiss();
        } else {

            outer.activity.loadUserVehicle(outer.plateNumber);
            outer.activity.repeatDialog.dismiss();
        }
    }
}
