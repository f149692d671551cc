/*
 * On a pick, copies the code and name of entry i in truckClasses into the request and shows the
 * name in text8; the passed string is not used.
 */
package com.ralririo.bclp.ui.lineUp;

class TruckClassPickListener extends cn.qqtheme.framework.picker.q.a_2 {

	final DeliveryActivity activity;

	TruckClassPickListener(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void b(int i, String s) {

		activity.request.truckClass = activity.truckClasses.get(i).getItem_code();
		activity.request.truckClassName = activity.truckClasses.get(i).getItem_cname();

		activity.binding.text8.setText(activity.truckClasses.get(i).getItem_cname());
	}

}
