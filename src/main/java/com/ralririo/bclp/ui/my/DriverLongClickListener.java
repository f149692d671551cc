/*
 * Long-click handler for the driver list that opens a cancelable confirm dialog naming the driver
 * at that position, storing it in loadingDialog so DriverDeleteDialogListener can dismiss it.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.utils.DialogUtil;

class DriverLongClickListener implements com.jcodecraeer.xrecyclerview.b.c_2 {

	final DriverManagerActivity activity;


	DriverLongClickListener(DriverManagerActivity activity) {

		this.activity = activity;
	}


	@Override
	public boolean a(int position, com.jcodecraeer.xrecyclerview.i viewHolder) {
		activity.loadingDialog = DialogUtil.showCancelableDialog(activity.activityContext,
				"删除", "取消", "确定", "是否确认要删除"
						+ ((DiaoDuDriverResult.DriverInfo) activity.drivers.get(position)).getName() + "信息？",
				new DriverDeleteDialogListener(this, position), false);


		return true;
	}

}
