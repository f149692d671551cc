/*
 * Long-click handler for the MVP vehicle list that opens a delete confirm dialog and passes the
 * row position to CarMvpDeleteClickListener, checking no vehicle fields first.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.utils.DialogUtil;

class CarMvpItemLongClickListener implements com.jcodecraeer.xrecyclerview.b.c_2 {

	final CarManagerMVPActivity activity;


	CarMvpItemLongClickListener(CarManagerMVPActivity activity) {

		this.activity = activity;
	}


	@Override
	public boolean a(int position, com.jcodecraeer.xrecyclerview.i viewHolder) {
		DialogUtil.showConfirmDialog(activity.activityContext, "", "取消", "确认", "确认删除", new CarMvpDeleteClickListener(this, position));
		return true;
	}

}
