/*
 * Handles the confirm button of the check-in dialog. It stops with a toast asking for a plate
 * number while the adapter's extraText field is empty. Otherwise it asks the adapter to calculate
 * distance against the coordinates fixed at construction, then closes the dialog if it is still
 * showing.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;

class ConfirmDispatchClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final double latitude;
    final double longitude;

    ConfirmDispatchClickListener(JieDanListAdapter adapter, double latitude, double longitude) {
        this.adapter = adapter;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(adapter.binding.extraText.getText().toString())) {
            ToastUtil.showToast(adapter.context, "请选择车牌号");
            return;
        }
        adapter.calculateDistance(latitude, longitude);
        if (adapter.checkInDialog != null && adapter.checkInDialog.isShowing()) {
            adapter.checkInDialog.dismiss();
        }
    }
}
