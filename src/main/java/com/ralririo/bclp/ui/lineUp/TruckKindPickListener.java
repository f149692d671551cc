/*
 * On a pick, copies the name and code of entry i in truckKinds into the request and shows the name
 * in text2; the passed string is not used.
 */
package com.ralririo.bclp.ui.lineUp;

class TruckKindPickListener extends cn.qqtheme.framework.picker.q.a_2 {

	final DeliveryActivity activity;

	TruckKindPickListener(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void b(int i, String s) {
		activity.request.truckKindName = activity.truckKinds.get(i).getItem_cname();

		activity.request.truckKind = activity.truckKinds.get(i).getItem_code();
		activity.binding.text2.setText(activity.truckKinds.get(i).getItem_cname());
	}

}
