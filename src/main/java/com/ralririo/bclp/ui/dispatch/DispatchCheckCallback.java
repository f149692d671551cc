/*
 * Handles the pre-submit check reply for a dispatch and decides whether DispatchingActivity saves
 * at once or asks first. With code 100 and non-empty data, the save starts directly when the data
 * is "0" or the message is empty. Otherwise the message is shown in a confirm dialog stored in
 * activity.dialog, and that dialog's click and dismiss listeners take over. Every other path
 * (empty data, another code or a network failure) shows a toast and re-enables the submit button
 * so the user can try again.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.Context;
import android.text.TextUtils;

import b.d.a.a.b.f;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.dispatch.bean.DispatchCheckResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

/**
 * 派车校验
 */
class DispatchCheckCallback extends ResultCallback<DispatchCheckResult> {

    DispatchingActivity activity;

    DispatchCheckCallback(DispatchingActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(DispatchCheckResult response, int id) {

        if (response.getCode() == 100) {

            if (!TextUtils.isEmpty(response.getData())) {
                if ("0".equals(response.getData()) || TextUtils.isEmpty(response.getMsg())) {
                    activity.dispatchSave();

                } else {
                    activity.dialog = DialogUtil.showConfirmDialog(activity, "提示", "确定", "取消", response.getMsg(), new DispatchDialogClickListener(this));
                    // Touching outside cannot close the dialog. Any dismissal re-enables the
                    // submit button through DispatchDialogDismissListener.
                    activity.dialog.setCanceledOnTouchOutside(false);
                    activity.dialog.setOnDismissListener(new DispatchDialogDismissListener(this));
                }
            } else {
                ToastUtil.showToast(activity, "数据获取失败，请重新试试~");
                activity.binding.tvSubmit.setEnabled(true);
            }
        } else {
            ToastUtil.showToast(activity, response.getMsg());
            activity.binding.tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity, "网络连接错误，请稍后再试");
        activity.binding.tvSubmit.setEnabled(true);
    }

}
