/*
 * On a pick, copies the name and code of entry i in vendors into the request and shows the name in
 * text4; the passed string is not used.
 */
package com.ralririo.bclp.ui.lineUp;

class VendorPickListener extends cn.qqtheme.framework.picker.q.a_2 {

	final DeliveryActivity activity;

	VendorPickListener(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void b(int i, String s) {
		activity.request.vendor = activity.vendors.get(i).getVendor_name();

		activity.request.vendorCode = activity.vendors.get(i).getVendor_code();
		activity.binding.text4.setText(activity.vendors.get(i).getVendor_name());
	}


}
