/*
 * Receives the end address chosen in the address dialog and shows it in the second search label as
 * province, city and county joined with no separator.
 */
package com.ralririo.bclp.ui.main;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class EndAddressSelectListener implements DialogUtil.AddressCallback {
    final MainActivity activity;

    EndAddressSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo info) {
        activity.binding.searchLayout.labelTwo.setText(info.provinceName + info.cityName + info.countyName);
        // The tag keeps the structured AddressInfo, since the joined text cannot be split back
        // into its parts.
        activity.binding.searchLayout.labelTwo.setTag(info);
    }
}
