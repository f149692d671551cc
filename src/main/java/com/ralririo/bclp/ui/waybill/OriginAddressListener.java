/*
 * Callback for an address picker on the search-condition screen. It joins the chosen province,
 * city and county names with no separator, shows them in titleText, and stores the AddressInfo
 * object as that view's tag.
 */
package com.ralririo.bclp.ui.waybill;

import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.utils.DialogUtil;

class OriginAddressListener implements DialogUtil.AddressCallback {
    final WaybillSearchConditionActivity activity;

    OriginAddressListener(WaybillSearchConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(AddressInfo selectedAddress) {
        activity.binding.titleText.setText(selectedAddress.provinceName + selectedAddress.cityName + selectedAddress.countyName);
        // The tag holds the whole AddressInfo, which the joined text alone does not carry.
        activity.binding.titleText.setTag(selectedAddress);
    }
}
