/*
 * Shows layoutStart while the switch is checked and sets it to GONE when unchecked, so the hidden
 * section takes no space.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;
import android.widget.CompoundButton;

class ExtraInfoToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AddCarActivity activity;

    ExtraInfoToggleListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.layoutStart.setVisibility(View.VISIBLE);
        }else{
            activity.binding.layoutStart.setVisibility(View.GONE);
        }
    }
}
