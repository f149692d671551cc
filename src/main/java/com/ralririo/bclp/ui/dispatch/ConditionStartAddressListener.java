/*
 * Shows an address picked in a dialog in the search screen's start-address field, with the
 * province, city and county names run together. It also stores the AddressInfo object as that
 * view's tag.
 */
package com.ralririo.bclp.ui.dispatch;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class ConditionStartAddressListener implements DialogUtil.AddressCallback {
    DispatchSearchConditionActivity activity;

    ConditionStartAddressListener(DispatchSearchConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo info) {
        activity.binding.startAddressText.setText(info.provinceName + info.cityName + info.countyName);
        activity.binding.startAddressText.setTag(info);
    }
}
