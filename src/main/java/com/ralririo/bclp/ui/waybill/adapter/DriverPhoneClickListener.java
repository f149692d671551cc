/*
 * Handles a tap on the driver row of the waybill detail header. A non-empty driver phone opens a
 * call confirmation; otherwise a toast says the number is empty.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

class DriverPhoneClickListener implements View.OnClickListener {
    final WaybillDetailAdapter adapter;
    final WaybillResult.Waybill waybill;

    DriverPhoneClickListener(WaybillDetailAdapter adapter, WaybillResult.Waybill waybill) {
        this.adapter = adapter;
        this.waybill = waybill;
    }

    public void onClick(View v) {
        // TextUtils.isEmpty treats null and "" the same way, so both fall through to the toast.
        // The call branch casts the adapter's context to Activity.
        if (!TextUtils.isEmpty(this.waybill.getDriverPhone())) {
            DialogUtil.showCallConfirm((Activity) this.adapter.context, this.waybill.getDriverPhone());
        } else {
            ToastUtil.showToast(this.adapter.context, "无法拨打，电话号码为空");
        }
    }
}
