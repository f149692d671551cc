/*
 * Fills the filter's origin-address field from an address picked in the dialog: the text is the
 * province, city and county names joined with no separator, and the view's tag holds the whole
 * AddressInfo.
 */
package com.ralririo.bclp.ui.toubiao;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class AddressPickListener implements DialogUtil.AddressCallback {
    final TouBiaoListActivity activity;

    AddressPickListener(TouBiaoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo addressInfo) {
        activity.filterBinding.originAddress.setText(addressInfo.provinceName + addressInfo.cityName + addressInfo.countyName);
        activity.filterBinding.originAddress.setTag(addressInfo);
    }
}
