/*
 * Handles a tap on the consignee phone icon in the waybill detail list. What it does depends on
 * how many numbers the sub-item carries: with none it shows a toast, with one a call confirmation,
 * and with more a chooser.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.waybill.bean.WaybillSubResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

class ConsigneePhoneClickListener implements View.OnClickListener {
    final WaybillDetailAdapter adapter;
    final WaybillSubResult.WaybillSubInfo info;

    ConsigneePhoneClickListener(WaybillDetailAdapter adapter, WaybillSubResult.WaybillSubInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public void onClick(View v) {
        // A null list and an empty list both end in the "number is empty" toast. The two dialog
        // branches cast the adapter's context to Activity, so that context must be an Activity.
        if (this.info.getConsigneePhones() == null || this.info.getConsigneePhones().size() <= 0) {
            ToastUtil.showToast(this.adapter.context, "无法拨打，电话号码为空");
        } else if (this.info.getConsigneePhones().size() == 1) {
            DialogUtil.showCallConfirm((Activity) this.adapter.context, (String) this.info.getConsigneePhones().get(0));
        } else {
            // With two or more numbers, the whole list goes to the chooser after a cast to
            // ArrayList, so the bean's list must really be an ArrayList.
            DialogUtil.showChooseDialog((Activity) this.adapter.context, (ArrayList) this.info.getConsigneePhones());
        }
    }
}
