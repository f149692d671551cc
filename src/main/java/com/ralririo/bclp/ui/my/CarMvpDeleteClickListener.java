/*
 * Handles the confirm dialog shown by CarMvpItemLongClickListener: both buttons close the dialog,
 * and only the OK button asks CarManagerMVPActivity to delete the vehicle at the stored position;
 * other ids do nothing.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

class CarMvpDeleteClickListener implements View.OnClickListener {

	final CarMvpItemLongClickListener owner;
	final int                         position;


	CarMvpDeleteClickListener(CarMvpItemLongClickListener owner, int position) {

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
			DialogUtil.cancelDialog();
			owner.activity.deleteDriverVehicle(position);
			break;

		default:
			break;
		}
	}

}
