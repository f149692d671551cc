/*
 * On a pick, copies the name and code of entry i in warehouses into the request and shows the name
 * in text6; the passed string is not used.
 */
package com.ralririo.bclp.ui.lineUp;

class WarehousePickListener extends cn.qqtheme.framework.picker.q.a_2 {

	final DeliveryActivity activity;

	WarehousePickListener(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void b(int i, String s) {
		activity.request.warehouseName = activity.warehouses.get(i).getWarehouse_name();

		activity.request.warehouseCode = activity.warehouses.get(i).getWarehouse_code();
		activity.binding.text6.setText(activity.warehouses.get(i).getWarehouse_name());
	}

}
