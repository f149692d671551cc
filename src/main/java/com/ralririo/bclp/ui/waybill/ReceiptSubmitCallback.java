/*
 * Handles the reply to submitting receipt images for a waybill. Every path cancels the dialog and
 * re-enables the button, whether the request fails, returns code 100 or returns another code. On
 * code 100 the toast text and the posted event both depend on isUpload, each event carries
 * waybillNo and receiptUrl, and the screen is then left. Any other code shows the server message
 * and keeps the user on the screen.
 */
package com.ralririo.bclp.ui.waybill;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.UpdateReceiptEvent;
import com.ralririo.bclp.event.UploadReceiptEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ReceiptSubmitCallback extends ResultCallback<Result> {
    final ReceiptPicManagerActivity activity;
    final String receiptUrl;

    ReceiptSubmitCallback(ReceiptPicManagerActivity activity, Context context, b.d.a.a.b.f request, String receiptUrl) {
        super(context, request);
        this.activity = activity;
        this.receiptUrl = receiptUrl;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        activity.mBinding.button.setEnabled(true);
        activity.dialog.cancel();
    }

    @Override
    public void onSuccess(Result result, int id) {
        // The dialog is cancelled before the code is checked, so it closes on both outcomes.
        activity.dialog.cancel();

        if (result.getCode() == 100) {
            activity.mBinding.button.setEnabled(true);
            // The null check lets this run when weightConsistencyDialog was never assigned.
            if (activity.weightConsistencyDialog != null) {
                activity.weightConsistencyDialog.dismiss();
            }
            ToastUtil.showToast(activity.activityContext, (activity.isUpload ? "上传回单成功" : "修改回单成功"));

            // WaybillSearchResultActivity handles both events the same way, by reloading from page
            // 1.
            if(activity.isUpload){
                EventBusUtil.postEvent(new UploadReceiptEvent(activity.waybillNo, receiptUrl));
            } else {
                EventBusUtil.postEvent(new UpdateReceiptEvent(activity.waybillNo, receiptUrl));
            }

            activity.onBackPressed();
        } else {
            activity.mBinding.button.setEnabled(true);
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }
}
