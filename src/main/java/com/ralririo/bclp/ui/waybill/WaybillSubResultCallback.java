/*
 * Fills the detail screen's receipt list from a sub-result reply. On code 100 with data, the
 * returned receipts are appended. If the waybill's own receiptImage is non-empty, it is added last
 * as a Receipt with only url set. The list then scrolls to the top and the adapter is told that
 * all data changed. Missing data or another code shows the server message, and a network failure
 * shows a fixed toast.
 */
package com.ralririo.bclp.ui.waybill;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.Receipt;
import com.ralririo.bclp.ui.waybill.bean.WaybillSubResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class WaybillSubResultCallback extends ResultCallback<WaybillSubResult> {
    final WaybillDetailActivity activity;

    WaybillSubResultCallback(WaybillDetailActivity activity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onSuccess(WaybillSubResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                // Rows are appended, not replaced, so a second reply adds to those already in
                // receipts.
                activity.receipts.addAll(result.getData());

                if(!TextUtils.isEmpty(activity.waybill.getReceiptImage())){
                    Receipt receipt = new Receipt();
                    receipt.url = activity.waybill.getReceiptImage();
                    activity.receipts.add(receipt);
                }

                activity.binding.recyclerView.scrollToPosition(0);
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(activity.activityContext, result.getMsg());
            }

        } else {
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
