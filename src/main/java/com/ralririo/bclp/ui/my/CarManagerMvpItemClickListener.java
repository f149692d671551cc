/*
 * Item-click handler for the vehicle list in CarManagerMVPActivity that, when the screen was
 * opened with the forResult extra, returns the chosen vehicle's number, type name, type code and
 * weight to the caller with result code 1000.
 */
package com.ralririo.bclp.ui.my;

import android.content.Intent;

import com.cy.ganggang.bclp.R;
import com.ralririo.bclp.utils.ToastUtil;

class CarManagerMvpItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {

	final CarManagerMVPActivity activity;


	CarManagerMvpItemClickListener(CarManagerMVPActivity activity) {

		this.activity = activity;
	}


	@Override
	public void a(int position, com.jcodecraeer.xrecyclerview.i viewHolder) {
		// With requestCode 1234 only new trucks can be picked; any other car shows a toast and
		// nothing is returned.
		if (activity.requestCode == 1234 &&
				!activity.cars.get(position).isNewTruck()) {
			ToastUtil.showToast(activity.activityContext, "此车不是新车");
			return;
		}

		if (activity.getIntent().getBooleanExtra("forResult", false)) {
			Intent intent = new Intent();
			intent.putExtra("vehicleNo", activity.cars.get(position).getVehicleNo());
			intent.putExtra("carTypeName", activity.cars.get(position).getVehicleKindNameByCode());
			intent.putExtra("carTypeCode", activity.cars.get(position).getVehicleKind());
			intent.putExtra("carCapacity", activity.cars.get(position).getTruckWeight());
			activity.setResult(1000, intent);
			activity.finish();
			// Passing 0 for both animations closes the screen without a transition.
			activity.overridePendingTransition(0, 0);
		}
	}

}
