/*
 * Handles the two buttons of the delete-vehicle confirm dialog opened by
 * CarManagerItemLongClickListener; cancel only closes the dialog, while OK closes it and sends a
 * delete request for the vehicle at the stored position, with the reply going to
 * StringResultCallback.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.ui.my.bean.DeleteCarRequest;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

import java.util.ArrayList;

class CarDeleteClickListener implements View.OnClickListener {

	final CarManagerItemLongClickListener owner;
	final int                             position;


	CarDeleteClickListener(CarManagerItemLongClickListener owner, int position) {

		this.owner = owner;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.cancel_btn:
			DialogUtil.cancelDialog();
			break;

		case R.id.ok_btn:
			// The dialog is closed before the request is built, so it is already gone whatever
			// happens to the request.
			DialogUtil.cancelDialog();
			DeleteCarRequest request = new DeleteCarRequest();
			request.requestUserId = UserSession.getInstance().getUser().getUserId();
			// The request carries a list, but only one item is added: the rowid of the car at
			// position, cast from the activity's cars list.
			request.tDriverVehicleModelsList = new ArrayList<>();
			DeleteCarRequest.DeleteCarItem deleteCarItem = new DeleteCarRequest.DeleteCarItem();
			deleteCarItem.rowid = ((CarInfoResult.DataBean.CarInfo) owner.activity.cars.get(position)).getRowid();
			request.tDriverVehicleModelsList.add(deleteCarItem);

			RequestApi.deleteDriverVehicle(owner.activity.activityContext, request,
					new StringResultCallback(this, owner.activity.activityContext, new GsonParser()));

			break;

		default:
			break;
		}
	}

}
