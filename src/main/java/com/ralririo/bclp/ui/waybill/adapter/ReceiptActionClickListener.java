/*
 * Picks the action for a waybill row's first button from the status code. Status "30" opens the
 * receipt picture manager with the existing images, and "20" opens it with no images. Status "10"
 * shows a recall confirmation whose buttons go to CancelDialogClickListener, and any other status
 * does nothing.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.app.Activity;
import android.view.View;

import com.ralririo.bclp.ui.waybill.ReceiptPicManagerActivity;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;

class ReceiptActionClickListener implements View.OnClickListener {
    final WaybillListAdapter adapter;
    final WaybillResult.Waybill waybill;

    ReceiptActionClickListener(WaybillListAdapter adapter, WaybillResult.Waybill waybill) {
        this.adapter = adapter;
        this.waybill = waybill;
    }

    public void onClick(View v) {
        if (this.waybill.getStatus().equals("30")) {
            // The receipt image field is a comma-separated string, so for example "a.jpg,b.jpg"
            // becomes a two-element list passed to the activity.
            String[] split = this.waybill.getReceiptImage().split(",");
            ArrayList<String> temp = new ArrayList<>();
            temp.addAll(Arrays.asList(split));
            ReceiptPicManagerActivity.open((Activity) this.adapter.context, this.waybill.getWaybillNo(), temp);
        } else if (this.waybill.getStatus().equals("20")) {
            ReceiptPicManagerActivity.open((Activity) this.adapter.context, this.waybill.getWaybillNo(), null);
        } else if (this.waybill.getStatus().equals("10")) {
            // The dialog is stored on the adapter so that CancelDialogClickListener can dismiss
            // and cancel that same dialog later.
            this.adapter.dialog = DialogUtil.showCancelableDialog(this.adapter.context, "提示", "取消", "确定", "确定撤回该运单吗?", new CancelDialogClickListener(this), false);
        }
    }
}
