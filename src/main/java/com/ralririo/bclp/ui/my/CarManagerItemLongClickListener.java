/*
 * Long-click handler for the vehicle list in CarManagerActivity that refuses deletion when the
 * car's isMeAdd is "10" and otherwise opens a confirm dialog wired to CarDeleteClickListener for
 * that row.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

class CarManagerItemLongClickListener implements com.jcodecraeer.xrecyclerview.b.c_2 {

	final CarManagerActivity activity;


	CarManagerItemLongClickListener(CarManagerActivity activity) {

		this.activity = activity;
	}


	@Override
	public boolean a(int position, com.jcodecraeer.xrecyclerview.i viewHolder) {

		// 自增车辆不可删除
		CarInfoResult.DataBean.CarInfo carInfo = (CarInfoResult.DataBean.CarInfo) activity.cars.get(position);
		if ("10".equals(carInfo.getIsMeAdd())) {
			ToastUtil.showToast(activity.activityContext, "自增车辆不允许删除");
			return true;
		}

		// The position is captured in the listener here so the dialog's OK button deletes the same
		// row that was long-clicked.
		DialogUtil.showConfirmDialog(activity.activityContext,
				"", "取消", "确认", "确认删除", new CarDeleteClickListener(this, position));

		return true;
	}

}
