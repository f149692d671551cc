/*
 * Handles the buttons of the driver delete dialog built by DriverLongClickListener, dismissing the
 * dialog kept in the activity's loadingDialog on each click.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.cy.ganggang.bclp.R;

class DriverDeleteDialogListener implements View.OnClickListener {

	final DriverLongClickListener owner;
	final int                     position;


	DriverDeleteDialogListener(DriverLongClickListener owner, int position) {

		this.owner = owner;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.cancel_btn) {
			owner.activity.loadingDialog.dismiss();
		} else {
			owner.activity.loadingDialog.dismiss();
			owner.activity.removeDriver(position,
					((DiaoDuDriverResult.DriverInfo) owner.activity.drivers.get(position)).getUserId());
		}
	}

}
