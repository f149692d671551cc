/*
 * Shows an address picked in a dialog in the search screen's end-address field, with the province,
 * city and county names run together. It also stores the AddressInfo object as that view's tag.
 */
package com.ralririo.bclp.ui.dispatch;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class ConditionEndAddressListener implements DialogUtil.AddressCallback {

    DispatchSearchConditionActivity activity;

    ConditionEndAddressListener(DispatchSearchConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo info) {
        activity.binding.endAddressText.setText(info.provinceName + info.cityName + info.countyName);
        activity.binding.endAddressText.setTag(info);
    }
}
