/*
 * Receives the address picked in the tender list filter's address dialog. It shows the province,
 * city and county names joined with no separator, and stores the whole AddressInfo as the view's
 * tag.
 */
package com.ralririo.bclp.ui.toubiao;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class TouBiaoListAddressListener implements DialogUtil.AddressCallback {
    final TouBiaoListActivity listActivity;

    TouBiaoListAddressListener(TouBiaoListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onAddressSelected(AddressInfo addressInfo) {
        listActivity.filterBinding.destinationAddress.setText(addressInfo.provinceName + addressInfo.cityName + addressInfo.countyName);
        listActivity.filterBinding.destinationAddress.setTag(addressInfo);
    }
}
