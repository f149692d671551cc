/*
 * Sends each change of the notify switch to setMessageNotify. The switch callbacks detach this
 * listener while they set the switch themselves, so those changes send no request.
 */
package com.ralririo.bclp.ui.my;

import android.widget.CompoundButton;

class MessageNotifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MessageNotifyActivity activity;

    MessageNotifyCheckedListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setMessageNotify(isChecked);
    }
}
