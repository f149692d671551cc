/*
 * Receives the start address chosen in the address dialog, shows province, city and county joined
 * in the first search label, and keeps the AddressInfo as its tag.
 */
package com.ralririo.bclp.ui.main;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class StartAddressSelectListener implements DialogUtil.AddressCallback {
    final MainActivity activity;

    StartAddressSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo info) {
        activity.binding.searchLayout.labelOne.setText(info.provinceName + info.cityName + info.countyName);
        activity.binding.searchLayout.labelOne.setTag(info);
    }
}
